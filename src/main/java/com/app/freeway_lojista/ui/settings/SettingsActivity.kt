/*
 * Shows the logged-in user's details and the last update date, and lets the user refresh data.
 * onCreate reads the user once from SettingsViewModel, then registers observers before wiring the
 * button. A tap on the button clears Coil's image caches and then asks the view model to update.
 * The view model's loading LiveData drives the overlay, the progress bar and whether the button is
 * enabled, and its updated LiveData picks a success or failure toast.
 */
package com.app.freeway_lojista.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import coil.Coil
import coil.util.CoilUtils

import com.app.freeway_lojista.R

import org.koin.android.viewmodel.ext.android.viewModel

class SettingsActivity : AppCompatActivity() {

    private val settingsViewModel: SettingsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        // Read once at creation; these text views are not set again when an update finishes.
        val userLogged = settingsViewModel.getUserLogged()

        findViewById<TextView>(R.id.txtUserName).text = userLogged.user
        findViewById<TextView>(R.id.txtCnpj).text = userLogged.cnpj
        findViewById<TextView>(R.id.txtCompanyName).text = userLogged.companyName
        findViewById<TextView>(R.id.txtEmail).text = userLogged.email
        findViewById<TextView>(R.id.txtPriceTable).text = userLogged.priceTable
        findViewById<TextView>(R.id.txtUpdateDate).text = settingsViewModel.getLastUpdateDate()

        // Observers are tied to this activity's lifecycle, so they stop delivering once it is
        // destroyed.
        binds()

        findViewById<Button>(R.id.btnUpdateData).setOnClickListener { _ ->
            clearCache(this)
            settingsViewModel.updateData()
        }
    }

    private fun binds() {
        settingsViewModel.loading.observe(
            this,
            Observer {
                // Null is skipped; neither LiveData has a value until updateData runs, so nothing
                // changes before the first tap.
                it?.let {
                    findViewById<View>(R.id.viewLoadingSettings).visibility = if (it) View.VISIBLE else View.GONE
                    findViewById<ProgressBar>(R.id.loading).visibility = if (it) View.VISIBLE else View.GONE
                    // Disabled while loading so repeated taps cannot launch overlapping updates.
                    findViewById<Button>(R.id.btnUpdateData).isEnabled = !it
                }
            }
        )

        settingsViewModel.updated.observe(
            this,
            Observer {
                it?.let {
                    // False covers both a false result from the business layer and any exception
                    // the view model caught.
                    if (it)
                        Toast.makeText(
                            applicationContext,
                            R.string.success_update_message_dialog,
                            Toast.LENGTH_LONG
                        ).show()
                    else
                        Toast.makeText(
                            applicationContext,
                            R.string.fail_update_message_dialog,
                            Toast.LENGTH_LONG
                        ).show()
                }
            }
        )
    }

    // Clears Coil's in-memory image cache and deletes its default disk cache directory.
    private fun clearCache(context: Context){
        Coil.imageLoader(context).clearMemory()

        // createDefaultCache builds a Cache on Coil's default directory; only that directory is
        // used here, and it is deleted with all its contents.
        CoilUtils.createDefaultCache(context).apply {
            directory().deleteRecursively()
        }
    }

}
