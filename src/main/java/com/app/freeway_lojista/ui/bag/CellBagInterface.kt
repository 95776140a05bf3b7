package com.app.freeway_lojista.ui.bag

import com.app.freeway_lojista.database.model.Balance

/**
 * Lets a bag row run quantity updates and read week balances.
 */
interface CellBagInterface {
	fun setupQuantBag(sql: String)
    fun getWeekBalanceOf(reference: String) : Balance?
}
