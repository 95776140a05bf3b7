/*
 * Moshi model for one "all_param_uf" entry, pairing a uf string with its value string.
 */
package com.app.freeway_lojista.data.model.parameters

import com.squareup.moshi.Json

data class ParametersUFResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "uf")
    val unitfederation: String,
    @Json(name = "valor")
    val value: String
)
