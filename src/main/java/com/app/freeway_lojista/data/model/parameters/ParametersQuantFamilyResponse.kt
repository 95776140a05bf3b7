/*
 * Moshi model for one "all_param_qtde" entry; every field is a String, so any arithmetic on
 * quantity or multiple needs parsing first.
 */
package com.app.freeway_lojista.data.model.parameters

import com.squareup.moshi.Json

data class ParametersQuantFamilyResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "familia")
    val family: String,
    @Json(name = "quantidade")
    val quantity: String,
    @Json(name = "multiplos")
    val multiple: String,
    @Json(name = "quantidade_familia")
    val quantityFamily: String
)
