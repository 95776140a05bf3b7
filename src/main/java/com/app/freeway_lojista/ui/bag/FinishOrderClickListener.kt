package com.app.freeway_lojista.ui.bag

/**
 * Actions the finish-order screen sends to its host: close, choose condition or week, generate
 * order.
 */
interface FinishOrderClickListener {
    fun onCloseFinishOrderClickListener()
    fun onFindConditionClickListener()
    fun onFindWeekDeliveryClickListener()
    fun onGenerateOrderClickListener(orderClient: String, obs: String)
}
