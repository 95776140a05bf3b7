/*
 * Contract for any object that can supply a client name as text.
 */
package com.app.freeway_lojista.ui.orders

interface CellOrderInterface {

    fun getClientName(): String
}
