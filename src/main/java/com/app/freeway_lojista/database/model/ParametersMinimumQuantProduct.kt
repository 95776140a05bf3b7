/*
 * Read-only record pairing a family with quantity values, all Strings.
 */
package com.app.freeway_lojista.database.model

class ParametersMinimumQuantProduct(
    val id: String,
    val family: String,
    val quantity: String,
    val multiples: String,
    val quantity_family: String
){}
