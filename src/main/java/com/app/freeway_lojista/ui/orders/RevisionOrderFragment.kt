/*
 * Shows one order's details, totals and items for review, with close and confirm buttons. The
 * order travels in the fragment arguments, so the no-argument constructor can rebuild it.
 * OrdersViewModel comes from Koin, tied to the host activity, and is shared with that activity's
 * other screens. onAttach requires the host to implement RevisionOrderClickListener, and both
 * buttons only forward to it. The confirm button is hidden for sent orders.
 */
package com.app.freeway_lojista.ui.orders

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.freeway_lojista.R
import com.app.freeway_lojista.database.model.SalesOrder

import org.koin.android.viewmodel.ext.android.getViewModel

class RevisionOrderFragment() : Fragment() {

    /**
     * bundleOf stores the order as a Serializable, which the cast in the order property relies on
     * when it reads the value back.
     */
    constructor(order: SalesOrder) : this() {
        arguments = bundleOf("order" to order)
    }

    /**
     * Lazy, so the order is first read in onViewCreated. requireArguments throws if the fragment
     * was built with the no-argument constructor and given no arguments.
     */
    private val order by lazy { requireArguments().getSerializable("order") as SalesOrder }
    private val orderViewModel by lazy { requireActivity().getViewModel<OrdersViewModel>() }

    /**
     * Null until onAttach runs, which is why the button handlers call it with ?.
     */
    private var listener: RevisionOrderClickListener? = null
    lateinit var itemsOrderAdapter: ItemsOrderAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_revision_order, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val txtQuantItems: TextView = requireView().findViewById(R.id.txtQuantItems);
        // The items line shows getQuantUnitsSelected and the units line shows
        // getQuantPairsSelected. Both are keyed by orderNumber.
        txtQuantItems.text = "Quantidade de itens: ${orderViewModel.getQuantUnitsSelected(order.orderNumber)}"
        val txtQuantUnit: TextView = requireView().findViewById(R.id.txtQuantUnit);
        txtQuantUnit.text = "Quantidade de unidades: ${orderViewModel.getQuantPairsSelected(order.orderNumber)}"
        val txtCnpj: TextView = requireView().findViewById(R.id.txtCnpj);
        txtCnpj.text = order.client
        val txtRazao: TextView = requireView().findViewById(R.id.txtRazao);
        txtRazao.text = orderViewModel.getClientName()
        val txtPriceTable: TextView = requireView().findViewById(R.id.txtPriceTable);
        txtPriceTable.text = order.priceTable
        val txtTotalOrder: TextView = requireView().findViewById(R.id.txtTotalOrder);
        txtTotalOrder.text = "Valor pedido: ${orderViewModel.getValuePairsSelected(order.orderNumber)}"
        val txtWeek: TextView = requireView().findViewById(R.id.txtWeek);
        txtWeek.text = order.deliveryDate
        val txtConditionDescription: TextView = requireView().findViewById(R.id.txtConditionDescription);
        txtConditionDescription.text = order.condition
        val txtOrderClient: TextView = requireView().findViewById(R.id.txtOrderClient);
        txtOrderClient.text = order.orderClientNumber
        val txtObs: TextView = requireView().findViewById(R.id.txtObs);
        txtObs.text = order.observation
        // Reloads the cached ordersList shared through the ViewModel. Nothing in this method reads
        // it afterwards.
        orderViewModel.setupOrdersList()
        // The items are fetched once, when the view is created. Confirming the order does not
        // refresh this adapter here.
        itemsOrderAdapter =
            ItemsOrderAdapter(view.context, orderViewModel.setupItemsOrder(order.orderNumber))
        val recyclerItemsOrder = requireView().findViewById<RecyclerView>(R.id.recyclerItemsOrder)
        recyclerItemsOrder.adapter = itemsOrderAdapter
        val layoutManager = LinearLayoutManager(view.context)
        requireView().findViewById<RecyclerView>(R.id.recyclerItemsOrder)
            .setLayoutManager(layoutManager)
        // The fragment does not close or confirm anything itself; the host decides what each click
        // does.
        requireView().findViewById<Button>(R.id.btnClose)
            .setOnClickListener { listener?.onCloseRevisionOrderClickListener() }
        requireView().findViewById<Button>(R.id.btnConfirmationOrder)
            .setOnClickListener { listener?.onConfirmationOrderClickListener(order.orderNumber) }
        // An order that was already sent can no longer be confirmed
        requireView().findViewById<Button>(R.id.btnConfirmationOrder) .apply {
            // The lowercase match also hides the button for "Enviado".
            visibility = when (order.status.lowercase()) {
                "enviado" -> View.GONE
                else -> View.VISIBLE
            }
        }
    }

    /**
     * Throwing here fails as soon as the fragment is attached to a host that lacks the callbacks.
     * Without it, the button clicks would do nothing, because the listener would stay null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RevisionOrderClickListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement RevisionOrderClickListener")
        }
    }
}
