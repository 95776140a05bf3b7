/*
 * Moshi model for one "all_param_entrega" entry; the day counts and the date stay raw strings, so
 * callers must parse them.
 */
package com.app.freeway_lojista.data.model.parameters

import com.squareup.moshi.Json

data class ParametersDeliveryResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "qtd_minimo_dias")
    val quantityMinimumDays: String,
    @Json(name = "qtd_maximo_dias")
    val quantityMaximumDays: String,
    @Json(name = "data_maxima")
    val maxDate: String
)
