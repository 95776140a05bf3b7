/*
 * Moshi model of one payment condition, mapping Portuguese JSON keys to English property names.
 */
package com.app.freeway_lojista.data.model.sales

import com.squareup.moshi.Json

/**
 * The installment count arrives as a string, so parse it before doing arithmetic.
 */
data class ConditionResponse (
    @Json(name = "id")
    val id: String,
    @Json(name = "condicao")
    val condition: String,
    @Json(name = "descricao")
    val description: String,
    @Json(name = "qtde_parcelas")
    val installmmentsQuantity: String
)
