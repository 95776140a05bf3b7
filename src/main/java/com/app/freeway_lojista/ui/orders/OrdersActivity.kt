/*
 * Shows the shop's sales orders in a list and lets the user delete one order or all of them, send
 * the finished orders, review an order and open the side menu. onCreate registers observers on the
 * view model, loads the list and hands it to OrdersAdapter. Row taps come back through the
 * listener interfaces this class implements. After each change the activity reloads
 * ordersViewModel.ordersList, passes it to the adapter and rewrites the counters. The review and
 * menu fragments are shown by replacing the content of coordinatorLayout.
 */
package com.app.freeway_lojista.ui.orders

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.freeway_lojista.R
import com.app.freeway_lojista.database.model.SalesOrder
import com.app.freeway_lojista.ui.customViews.MenuFragment

import kotlinx.android.synthetic.main.activity_orders.*

import org.koin.android.viewmodel.ext.android.getViewModel

class OrdersActivity : AppCompatActivity(), CellOrderClickListener, CellOrderInterface, RevisionOrderClickListener {

    /**
     * Koin resolves the view model on first access, which is the binds() call in onCreate, after
     * the layout is set.
     */
    private val ordersViewModel by lazy {
        getViewModel<OrdersViewModel>()
    }

    lateinit var ordersAdapter: OrdersAdapter
    lateinit var revisionOrderFragment: RevisionOrderFragment
    lateinit var menuFragment: MenuFragment
    /**
     * Holds the number of the order picked for deletion while the confirmation dialog is open. The
     * dialog's yes handler reads it, because that handler gets no order. It stays empty until a
     * delete is requested.
     */
    private var orderNumberDelete = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_orders)
        // The observers run only once the activity is started, so ordersAdapter, which is assigned
        // below, already exists when they fire.
        binds()

        // The list has to be filled before the adapter is built, because the adapter takes
        // ordersList directly.
        ordersViewModel.setupOrdersList()

        ordersAdapter = OrdersAdapter(this, ordersViewModel.ordersList, this, this)
        recyclerOrders.adapter = ordersAdapter
        recyclerOrders.layoutManager = LinearLayoutManager(this)

        updateFields()

        btnClearOrders.setOnClickListener {
            basicAlert()
        }
        btnSendOrdersSales.setOnClickListener {
            ordersViewModel.sendDoneOrders()
        }

        btnSideMenuOrder.setOnClickListener {
            callMenuFragment()
        }

    }

    /**
     * A recreated screen gets its shown fragments back from the framework, and the fields that
     * close them are pointed at those.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is RevisionOrderFragment) revisionOrderFragment = fragment
    }

    override fun onDeleteOrderProductClickListener(data: SalesOrder) {

        // The status is lowercased before the check, so "Enviado" or "ENVIADO" also blocks the
        // delete. A sent order only gets an information dialog.
        if (data.status.toLowerCase() == "enviado") {
            basicAlertNotDeleted(data)
        } else {
            orderNumberDelete = data.orderNumber.toString()
            basicAlertDeleteOrder(data)
        }
    }

    override fun onRevisionClickListener(data: SalesOrder) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // A new fragment is created on every tap and kept in the field so that
        // closeRevisionOrderFragment can remove it later.
        revisionOrderFragment = RevisionOrderFragment(data)
        fragmentTransaction.replace(R.id.coordinatorLayout, revisionOrderFragment)
        fragmentTransaction.commit()
    }

    override fun getClientName(): String {
        return ordersViewModel.getClientName()
    }

    /**
     * After confirming, the list is reloaded and pushed to the adapter before the review panel is
     * removed, so the row shows its new state right away.
     */
    override fun onConfirmationOrderClickListener(orderNumber: Int) {
        ordersViewModel.confirmationOrder(orderNumber)
        ordersViewModel.setupOrdersList()
        ordersAdapter.update(ordersViewModel.ordersList)
        closeRevisionOrderFragment()
    }

    override fun onCloseRevisionOrderClickListener() {
        closeRevisionOrderFragment()
    }

    /**
     * Removes the fragment currently held in revisionOrderFragment, which onRevisionClickListener
     * or onAttachFragment set.
     */
    private fun closeRevisionOrderFragment() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        if (revisionOrderFragment != null) {
            fragmentTransaction.remove(revisionOrderFragment).commit()
        }
    }

    private fun callMenuFragment() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        menuFragment = MenuFragment()
        fragmentTransaction.replace(R.id.coordinatorLayout, menuFragment)
        fragmentTransaction.commit()
    }

    /**
     * Runs when the user confirms "clear all". It deletes through the view model, then refreshes
     * the adapter and counters from the view model's list.
     */
    private val positiveButtonClick = { _: DialogInterface, _: Int ->
        ordersViewModel.deleteAllSalesOrders()
        ordersAdapter.update(ordersViewModel.ordersList)
        updateFields()
    }

    /**
     * Deletes the order whose number onDeleteOrderProductClickListener stored, then refreshes the
     * same way as clearing all.
     */
    private val positiveButtonDeleteOrderClick = { _: DialogInterface, _: Int ->
        ordersViewModel.deleteSalesOrder(orderNumberDelete)
        ordersAdapter.update(ordersViewModel.ordersList)
        updateFields()
    }

    private fun basicAlert() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Atenção")
        builder.setMessage("Tem certeza que deseja excluir todos os pedidos? Pedidos não enviados NÃO poderão ser recuperados posteriormente.")
        builder.setPositiveButton(R.string.yes_button_dialog, positiveButtonClick)
        // A null listener on "no" only closes the dialog.
        builder.setNegativeButton(R.string.no_button_dialog, null)
        builder.show()
    }

    private fun basicAlertDeleteOrder(data: SalesOrder) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Atenção")
        builder.setMessage("Tem certeza que deseja excluir o pedido ${data.orderNumber}? Ele não poderá ser recuperado posteriormente.")
        builder.setPositiveButton(R.string.yes_button_dialog, positiveButtonDeleteOrderClick)
        builder.setNegativeButton(R.string.no_button_dialog, null)
        builder.show()
    }

    private fun basicAlertNotDeleted(data: SalesOrder) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Atenção")
        builder.setMessage(
            "O pedido ${data.orderNumber} não pode ser deletado, pois ele ja foi enviado. Entre em contato com Exemplo Distribuidora caso necessário."
        )
        builder.setNegativeButton(R.string.ok_button_dialog, null)
        builder.show()
    }

    private fun updateFields() {
        // All three counts come from the view model, so this has to run after every change to the
        // list.
        txtQuantSends.text = "Quantidade enviados: ${ordersViewModel.getQuantSends()}"
        txtQuantNotSends.text = "Quantidade não enviados: ${ordersViewModel.getQuantNotSends()}"
        txtQuantOrders.text = "Quantidade de pedidos: ${ordersViewModel.getQuantOrders()}"
    }

    private fun binds() {
        // true shows both the overlay and the spinner, false removes them with GONE, and null is
        // ignored.
        ordersViewModel.loading.observe(this, Observer {
            it?.let {
                viewLoadingOrder.visibility = if (it) View.VISIBLE else View.GONE
                loadingOrder.visibility = if (it) View.VISIBLE else View.GONE
            }
        })

        // The error LiveData also carries the send result. A non-empty list shows the errors, an
        // empty list shows success, and null does nothing. In both shown cases the list is
        // reloaded because sending can change order statuses.
        ordersViewModel.error.observe(this, Observer {
            it?.let {
                if (it.isNotEmpty())
                    errorAlert(it)
                else
                    successAlert()
                //Atualiza lists
                ordersViewModel.setupOrdersList()
                ordersAdapter.update(ordersViewModel.ordersList)
                updateFields()
            }
        })
    }

    private fun errorAlert(errors: List<String>) {
        val builder = AlertDialog.Builder(this)

        // Each error goes on its own line starting with "- ". For example, ["a", "b"] gives "\n-
        // a\n- b".
        var errMess = ""
        for (err in errors) {
            errMess += "\n- $err"
        }

        builder.setTitle("Atenção")
        builder.setMessage("Seguinte erros foram identificados: $errMess")
        builder.setNegativeButton(R.string.ok_button_dialog, null)
        builder.show()
    }

    private fun successAlert() {
        val builder = AlertDialog.Builder(this)
        builder
            .setTitle("Sucesso")
        builder.setMessage("Pedidos enviados com sucesso!!!")
        builder.setNegativeButton(R.string.ok_button_dialog, null)
        builder.show()
    }
}
