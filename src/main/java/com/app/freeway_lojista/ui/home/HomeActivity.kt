/*
 * Presents the home screen: five menu buttons that each start another activity, a randomly picked
 * banner and a last-update label. onCreate subscribes to the view model's three LiveData values
 * first, then asks whether a first update has already happened. A false answer opens a dialog
 * whose confirm button starts the first update through the view model. The loading value then
 * toggles the progress overlay, and the updated value picks a success or failure toast. The label
 * is read from the view model on every onStart and again after a successful update.
 */
package com.app.freeway_lojista.ui.home

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.app.freeway_lojista.R
import com.app.freeway_lojista.ui.bag.BagActivity
import com.app.freeway_lojista.ui.media.MediasActivity
import com.app.freeway_lojista.ui.orders.OrdersActivity
import com.app.freeway_lojista.ui.products.ProductsActivity
import com.app.freeway_lojista.ui.settings.SettingsActivity
import kotlinx.android.synthetic.main.activity_home.*
import org.koin.android.viewmodel.ext.android.viewModel

class HomeActivity : AppCompatActivity() {

    private val homeViewModel: HomeViewModel by viewModel()

    private val listDrawable = listOf(
        R.drawable.banner_home_1,
        R.drawable.banner_home_2,
        R.drawable.banner_home_3,
        R.drawable.banner_home_4
    )

    /**
     * Matches DialogInterface.OnClickListener by SAM conversion; the dialog and button index are
     * ignored.
     */
    private val positiveButtonClick = { _: DialogInterface, _: Int ->
        homeViewModel.doFirstUpdate()
    }

    /**
     * Declining only shows a toast; the check in onCreate runs again whenever the activity is
     * created.
     */
    private val negativeButtonClick = { _: DialogInterface, _: Int ->
        Toast.makeText(
            applicationContext,
            R.string.cancel_message_dialog, Toast.LENGTH_LONG
        ).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        binds()
        homeViewModel.verifyHasPreviousUpdated()
        btnMenuBag.setOnClickListener { startBagActivity() }
        btnMenuProduct.setOnClickListener { startProductsActivity() }
        btnMenuConfig.setOnClickListener { startSettingsActivity() }
        btnMenuOrders.setOnClickListener { startSalesOrderActivity() }
        btnMenuMedia.setOnClickListener { startMediaActivity() }
        // One of four drawables is drawn on each creation, so a rotation can change the banner.
        imgBannerHome.setImageResource(listDrawable.random())
    }

    override fun onStart() {
        super.onStart()
        // Re-read whenever the screen becomes visible, so coming back from a menu screen shows the
        // current value.
        txtLastUpdate.text = homeViewModel.lastUpdatedData
    }

    private fun startMediaActivity() {
        val intent = Intent(this, MediasActivity::class.java)
        startActivity(intent)
    }

    private fun startBagActivity() {
        val intent = Intent(this, BagActivity::class.java)
        startActivity(intent)
    }

    private fun startProductsActivity() {
        val intent = Intent(this, ProductsActivity::class.java)
        startActivity(intent)
    }

    private fun startSalesOrderActivity() {
        val intent = Intent(this, OrdersActivity::class.java)
        startActivity(intent)
    }

    private fun startSettingsActivity() {
        val intent = Intent(this, SettingsActivity::class.java)
        startActivity(intent)
    }

    private fun binds() {
        homeViewModel.hasPreviousUpdated.observe(this, Observer {
            // Only an explicit false opens the dialog; null or true does nothing.
            if (it != null && !it) {
                basicAlert()
            }
        })
        homeViewModel.loading.observe(this, Observer {
            it?.let {
                // Both overlay views share the one flag, so they appear and vanish together.
                viewLoadingHome.visibility = if (it) View.VISIBLE else View.GONE
                loadingHome.visibility = if (it) View.VISIBLE else View.GONE
            }
        })
        homeViewModel.updated.observe(this, Observer {
            it?.let { updated ->
                if (updated) {
                    txtLastUpdate.text = homeViewModel.lastUpdatedData
                    Toast.makeText(
                        applicationContext,
                        R.string.success_update_message_dialog, Toast.LENGTH_LONG
                    ).show()
                } else {
                    Toast.makeText(
                        applicationContext,
                        R.string.fail_update_message_dialog, Toast.LENGTH_LONG
                    ).show()
                }
            }
        })
    }

    private fun basicAlert() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Atenção")
        builder.setMessage("É necessário realizar a primeira atualização para que possa utilizar todos os recursos do aplicativo. Deseja realizar agora?")
        builder.setPositiveButton(R.string.yes_button_dialog, positiveButtonClick)
        builder.setNegativeButton(R.string.cancel_button_dialog, negativeButtonClick)
        // A default AlertDialog can be dismissed by back press or by touching outside, which calls
        // neither listener.
        builder.show()
    }

}
