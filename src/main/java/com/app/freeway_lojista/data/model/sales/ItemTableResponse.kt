/*
 * Moshi model of one priced item in a table, with its line, reference, material and sole.
 */
package com.app.freeway_lojista.data.model.sales

import com.squareup.moshi.Json

/**
 * The price is kept as the string that was sent, so convert it before comparing or summing.
 */
data class ItemTableResponse (
    @Json(name = "id")
    val id: String,
    @Json(name = "codigo")
    val code: String,
    @Json(name = "linha")
    val line: String,
    @Json(name = "refer")
    val reference: String,
    @Json(name = "material")
    val material: String,
    @Json(name = "solado")
    val sole: String,
    @Json(name = "preco")
    val price: String
)
