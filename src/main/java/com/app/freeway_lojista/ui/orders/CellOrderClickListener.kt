/*
 * Callbacks a host implements to handle delete and revision actions on an order.
 */
package com.app.freeway_lojista.ui.orders

import com.app.freeway_lojista.database.model.SalesOrder

interface CellOrderClickListener {

    fun onDeleteOrderProductClickListener(data: SalesOrder)
    fun onRevisionClickListener(data: SalesOrder)
}
