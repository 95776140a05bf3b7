/*
 * Holds one price table row: reference, line, material and sole, with the price kept as text.
 */
package com.app.freeway_lojista.database.model

class ItemPriceTable(
    val id: String,
    val tableCode: String,
    val line: String,
    val reference: String,
    val material: String,
    val sole: String,
    val price: String
)
