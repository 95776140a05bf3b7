/*
 * Shows one card per SalesOrder in a RecyclerView, filling its text fields and colouring the
 * status label. onCreateViewHolder inflates card_sales_order, and the holder looks up its views
 * once. onBindViewHolder then fills them through bindView and sends delete and revision clicks,
 * with the bound order, to the CellOrderClickListener. The client name line comes from
 * CellOrderInterface rather than from the order. update swaps in a new list and redraws every row.
 */
package com.app.freeway_lojista.ui.orders

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.freeway_lojista.R
import com.app.freeway_lojista.database.model.SalesOrder

class OrdersAdapter(
    private val context: Context, private var ordersList: List<SalesOrder>,
    private val cellClickListener: CellOrderClickListener, private val cellInterface: CellOrderInterface
) : RecyclerView.Adapter<OrdersAdapter.SalesOrderViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesOrderViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.card_sales_order, parent, false)
        return SalesOrderViewHolder(view)
    }

    override fun getItemCount(): Int {
        return ordersList.size
    }

    /**
     * Click listeners are set again on every bind and replace the earlier ones, so a recycled card
     * reports the order it now shows.
     */
    override fun onBindViewHolder(holder: SalesOrderViewHolder, position: Int) {
        holder.bindView(ordersList[position], cellInterface);
        holder.btnDeleteOrder.setOnClickListener {
            cellClickListener.onDeleteOrderProductClickListener(ordersList[position])
        }
        holder.btnRevisionOrder.setOnClickListener {
            cellClickListener.onRevisionClickListener(ordersList[position])
        }
    }

    /**
     * notifyDataSetChanged rebinds all visible rows because no diff is computed between the old
     * and new lists.
     */
    fun update(ordersList: List<SalesOrder>) {
        this.ordersList = ordersList
        this.notifyDataSetChanged()
    }

    class SalesOrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtOrderNumber: TextView = itemView.findViewById(R.id.txtOrderNumber)
        val txtCnpjCliente: TextView = itemView.findViewById(R.id.txtCnpjClient)
        val txtStatusOrder: TextView = itemView.findViewById(R.id.txtStatusOrder)
        val txtClientName: TextView = itemView.findViewById(R.id.txtClientName)
        val txtEmissionDate: TextView = itemView.findViewById(R.id.txtEmissionDate)
        val txtDeliveryDate: TextView = itemView.findViewById(R.id.txtDeliveryDate)
        val btnDeleteOrder: Button = itemView.findViewById(R.id.btnDeleteOrder)
        val btnRevisionOrder: Button = itemView.findViewById(R.id.btnRevisionOrder)
        /**
         * Captured when the holder is built, before any bind changes the colour. For example, a
         * card first bound to "pendente" turns red; if it is recycled for an unknown status, the
         * else branch restores these colours so the card does not stay red.
         */
        private val statusDefaultColors = txtStatusOrder.textColors
        /**
         * The status match is case-insensitive, so "Enviado" and "ENVIADO" also match.
         */
        fun bindView(order: SalesOrder, cellInterface: CellOrderInterface) {
            // For orderNumber 12 and companyOrderNumber 345 this shows "Pedido: 12(345)".
            txtOrderNumber.text = "Pedido: ${order.orderNumber}(${order.companyOrderNumber})"
            txtCnpjCliente.text = "Cnpj: ${order.client}"
            txtStatusOrder.text = order.status
            // getClientName takes no order, so its result does not vary with the bound order.
            txtClientName.text = "Razão: ${cellInterface.getClientName()}"
            txtEmissionDate.text = "Emissão do pedido: ${order.emissionDate}"
            txtDeliveryDate.text = "Entrega prevista: ${order.deliveryDate}"
            // Known statuses get a colour and a readable label; others keep the raw status text in
            // the default colour
            when (order.status.lowercase()) {
                "pendente" -> {
                    txtStatusOrder.setTextColor(Color.RED)
                    txtStatusOrder.text = "Pendente revisão"
                }
                "pronto" -> {
                    txtStatusOrder.setTextColor(Color.BLUE)
                    txtStatusOrder.text = "Pronto para envio"
                }
                "enviado" -> {
                    txtStatusOrder.setTextColor(Color.GREEN)
                    txtStatusOrder.text = "Enviado"
                }
                else -> txtStatusOrder.setTextColor(statusDefaultColors)
            }
        }
    }
}
