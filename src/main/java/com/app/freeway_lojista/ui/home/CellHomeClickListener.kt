/*
 * Callback through which a tapped home menu item reaches its handler.
 */
package com.app.freeway_lojista.ui.home

import com.app.freeway_lojista.data.model.home.MenuHome

interface CellHomeClickListener {
    fun onCellClickListener(data: MenuHome)
}
