/*
 * Top-level Moshi model for the parameters payload: each JSON array key maps to a list of its
 * matching entry model. Every list property is non-nullable, so an empty array yields an empty
 * list rather than null.
 */
package com.app.freeway_lojista.data.model.parameters

import com.squareup.moshi.Json

data class ParametersResponse(
    @Json(name = "all_param_uf")
    val parametersUFResponse: List<ParametersUFResponse>,
    @Json(name = "all_param_parcela")
    val parametersInstallmentResponse: List<ParametersInstallmentResponse>,
    @Json(name = "all_param_qtde")
    val parametersQuantFamilyResponse: List<ParametersQuantFamilyResponse>,
    @Json(name = "all_param_entrega")
    val parametersDeliveryResponse: List<ParametersDeliveryResponse>,
    @Json(name = "all_param")
    val parametersCommons: List<ParametersCommons>
)
