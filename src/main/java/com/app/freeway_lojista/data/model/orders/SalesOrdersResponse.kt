/*
 * Pairs the header list and the item list that arrive together in one sales-orders JSON response.
 */
package com.app.freeway_lojista.data.model.orders

import com.squareup.moshi.Json

data class SalesOrdersResponse (
    @Json(name="all_cabecalho_pedidos") val headersResponse: List<HeaderResponse>,
    @Json(name="all_item_pedidos") val itemsResponse: List<ItemResponse>
)
