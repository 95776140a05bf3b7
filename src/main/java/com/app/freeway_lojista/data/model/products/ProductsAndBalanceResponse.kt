/*
 * Moshi reads one JSON response holding the product list and two balance lists into this class.
 */
package com.app.freeway_lojista.data.model.products

import com.squareup.moshi.Json

/**
 * balance_box alone is nullable and has a default, so a caller may leave it out, and it then
 * starts as an empty list.
 */
data class ProductsAndBalanceResponse(
    @Json(name = "all_produtos")
    val productsResponse: List<ProductsResponse>,
    @Json(name = "all_disponivel")
    val balance: List<BalanceResponse>,
    @Json(name = "all_disponivel_cx")
    val balance_box: List<BalanceBoxResponse>?= emptyList(),
)
