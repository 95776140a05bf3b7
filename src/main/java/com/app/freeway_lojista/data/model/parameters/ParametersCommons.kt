/*
 * Moshi model for one "all_param" entry; the JSON key "exigiratualizacao" fills property family.
 */
package com.app.freeway_lojista.data.model.parameters

import com.squareup.moshi.Json

data class ParametersCommons(
    @Json(name = "id")
    val id: String,
    @Json(name = "exigiratualizacao")
    val family: String
)
