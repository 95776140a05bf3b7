/*
 * Moshi model of a condition table row.
 */
package com.app.freeway_lojista.data.model.sales

import com.squareup.moshi.Json

/**
 * All three properties are non-null strings with no defaults.
 */
data class ConditionTableResponse (
    @Json(name = "id")
    val id: String,
    @Json(name = "codigo")
    val code: String,
    @Json(name = "condicao")
    val condition: String,
)
