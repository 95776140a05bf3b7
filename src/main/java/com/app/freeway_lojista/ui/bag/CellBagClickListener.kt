package com.app.freeway_lojista.ui.bag

import com.app.freeway_lojista.database.model.Bag

/**
 * Callbacks for a bag row's picture and delete taps, each given that row's Bag.
 */
interface CellBagClickListener {
	fun onPictureClickListener(data : Bag)
	fun onDeleteBagProductClickListener(data: Bag)
}
