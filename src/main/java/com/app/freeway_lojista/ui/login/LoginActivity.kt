/*
 * Shows the login form and forwards the typed username and password to LoginViewModel when the
 * button is clicked, hiding the soft keyboard first. binds subscribes to three LiveData streams of
 * the view model: loading toggles two progress views together, logged either opens HomeActivity or
 * shows the login_failed text, and errorMessage shows the exception's message. Both failure paths
 * write into the same error text view through showError.
 */
package com.app.freeway_lojista.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.app.freeway_lojista.R
import com.app.freeway_lojista.ui.home.HomeActivity
import kotlinx.android.synthetic.main.activity_login.*
import org.koin.android.viewmodel.ext.android.viewModel

class LoginActivity : AppCompatActivity() {

    private val loginViewModel: LoginViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // Observers are tied to this activity's lifecycle, so updates reach the views only while
        // it is started.
        binds()
        btnLogin.setOnClickListener {
            hideKeyboard(it)
            loginViewModel.onLoginClick(
                edtUsername.text.toString(),
                edtPassword.text.toString()
            )
        }
    }

    private fun startNextActivity() {
        startActivity(Intent(this, HomeActivity::class.java))
    }

    private fun binds() {
        loginViewModel.loading.observe(this, Observer { isLoading ->
            isLoading?.let {
                viewLoadingLogin.visibility = if (it) View.VISIBLE else View.GONE
                loading.visibility = if (it) View.VISIBLE else View.GONE
            }
        })
        loginViewModel.logged.observe(this, Observer {
            it?.let {
                // A false result means the call returned without throwing; thrown errors arrive
                // through errorMessage instead.
                if (it)
                    startNextActivity()
                else
                    showError(getString(R.string.login_failed))
            }
        })
        loginViewModel.errorMessage.observe(this, Observer {
            it?.let {
                showError(it.message)
            }
        })
    }

    private fun hideKeyboard(view: View) {
        val imm =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun showError(message: String?) {
        edtErrorMessage.visibility = View.VISIBLE
        edtErrorMessage.text = message
    }
}
