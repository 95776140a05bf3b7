/*
 * Holds a price table header: its table code, description and four block strings.
 */
package com.app.freeway_lojista.database.model

class HeaderPriceTable(
    val id: String,
    val tableCode: String,
    val description: String,
    val block1: String,
    val block2: String,
    val block3: String,
    val block4: String
)
