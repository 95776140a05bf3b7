/*
 * Shows a menu whose buttons each open one screen and which closes itself on request. onCreateView
 * inflates the menu layout, then onViewCreated binds one click listener per button. The five
 * screen launchers differ only in the target activity, and all of them set
 * FLAG_ACTIVITY_NO_HISTORY. Both the close button and the background remove this fragment through
 * the parent fragment manager.
 */
package com.app.freeway_lojista.ui.customViews

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.app.freeway_lojista.R
import com.app.freeway_lojista.ui.bag.BagActivity
import com.app.freeway_lojista.ui.media.MediasActivity
import com.app.freeway_lojista.ui.orders.OrdersActivity
import com.app.freeway_lojista.ui.products.ProductsActivity
import com.app.freeway_lojista.ui.settings.SettingsActivity

class MenuFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are bound here rather than in onCreateView because requireView() throws until
        // onCreateView has returned a view.
        requireView().findViewById<Button>(R.id.btnProducts).setOnClickListener {
            startProductsActivity()
        }

        requireView().findViewById<Button>(R.id.btnOrders).setOnClickListener {
            startSalesOrderActivity()
        }

        requireView().findViewById<Button>(R.id.btnBag).setOnClickListener {
            startBagActivity()
        }

        requireView().findViewById<Button>(R.id.btnMedias).setOnClickListener {
            startMediaActivity()
        }

        requireView().findViewById<Button>(R.id.btnConfig).setOnClickListener {
            startSettingsActivity()
        }

        requireView().findViewById<Button>(R.id.btnCloseMenu).setOnClickListener {
            // Removing this fragment hides the menu, while the hosting activity stays open.
            // commit() applies the removal asynchronously, not immediately.
            parentFragmentManager.beginTransaction().remove(this).commit()
        }

        // A tap on the background closes the menu exactly as the close button does.
        requireView().findViewById<View>(R.id.viewBackground).setOnClickListener {
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }

    private fun startMediaActivity() {
        // The host activity serves as the launch context, and NO_HISTORY makes the opened screen
        // finish once the user navigates away from it.
        val intent = Intent(activity, MediasActivity::class.java)
        intent?.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent)
    }

    private fun startBagActivity() {
        val intent = Intent(activity, BagActivity::class.java)
        intent?.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent)
    }

    private fun startProductsActivity() {
        val intent = Intent(activity, ProductsActivity::class.java)
        intent?.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent)
    }

    private fun startSalesOrderActivity() {
        val intent = Intent(activity, OrdersActivity::class.java)
        intent?.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent)
    }

    private fun startSettingsActivity() {
        val intent = Intent(activity, SettingsActivity::class.java)
        intent?.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent)
    }

    /**
     * Only defers to the base class; no setup here depends on the attached context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

    }
}
