/*
 * Shows a splash screen that flashes a view's background color, shows the app version, and asks
 * the view model to check the user's status. The result comes back through two LiveData observers,
 * which are registered before the check starts. An allowed result sends the user to home or login,
 * depending on whether a previous login exists. A refused result shows an alert whose button opens
 * login, and an error falls back to the same previous-login routing.
 */
package com.app.freeway_lojista.ui.splash

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.app.freeway_lojista.R
import com.app.freeway_lojista.ui.home.HomeActivity
import com.app.freeway_lojista.ui.login.LoginActivity
import org.koin.android.viewmodel.ext.android.viewModel

class SplashActivity : AppCompatActivity() {

    private val splashViewModel: SplashViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        startAnimation()
        binds()
        splashViewModel.verifyUserStatus()

        val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        val version: TextView = findViewById(R.id.txtVersion)
        version.text = "Versão ${packageInfo.versionName}"
    }

    private fun startAnimation() {
        val animate = findViewById<View>(R.id.viewAnimate)
        val colorAnimate = ObjectAnimator.ofObject(
            animate,
            "backgroundColor",
            ArgbEvaluator(),
            ContextCompat.getColor(this, R.color.blackApp),
            ContextCompat.getColor(this, R.color.white)
        )
        // One repeat in REVERSE mode plays black to white and then white back to black, 500 ms
        // each way, so about one second in total.
        colorAnimate.repeatCount = 1
        colorAnimate.repeatMode = ObjectAnimator.REVERSE
        colorAnimate.duration = 500
        colorAnimate.start()
    }

    private fun startHomeActivity() {
        startActivity(Intent(this, HomeActivity::class.java))
    }

    private fun startLoginActivity() {
        startActivity(Intent(this, LoginActivity::class.java))
    }

    private fun verifyHasPreviousLogged() {
        // Home is opened only when a previous login is stored; otherwise login is opened, whatever
        // path led here.
        if (splashViewModel.verifyHasLogged()) {
            startHomeActivity()
        } else {
            startLoginActivity()
        }
    }

    private fun binds() {
        // The exception's content is never shown to the user; any non-null error just routes on
        // the stored login state.
        splashViewModel.errorMessage.observe(this, Observer { exception ->
            exception?.let {
                verifyHasPreviousLogged()
            }
        })

        splashViewModel.allowed.observe(this, Observer {
            it?.let {
                if (it) {
                    verifyHasPreviousLogged()
                } else {
                    // A false status keeps the user on the splash screen until OK is pressed,
                    // which then opens login.
                    basicAlert()
                }
            }
        })
    }

    private val positiveButtonClick = { _: DialogInterface, _: Int -> startLoginActivity() }

    private fun basicAlert() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Atenção")
        builder.setMessage("Usuário não encontrado ou bloqueado.")
        builder.setPositiveButton(R.string.ok_button_dialog, positiveButtonClick)
        builder.show()
    }
}
