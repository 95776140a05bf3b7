/*
 * Callbacks a host receives for closing or confirming a revision.
 */
package com.app.freeway_lojista.ui.orders

interface RevisionOrderClickListener {
    fun onCloseRevisionOrderClickListener()
    fun onConfirmationOrderClickListener(orderNumber: Int)
}
