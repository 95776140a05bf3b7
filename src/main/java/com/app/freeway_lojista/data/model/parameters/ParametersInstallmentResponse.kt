/*
 * Moshi model for one "all_param_parcela" entry; value holds the unparsed "valor" string.
 */
package com.app.freeway_lojista.data.model.parameters

import com.squareup.moshi.Json

data class ParametersInstallmentResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "valor")
    val value: String
)
