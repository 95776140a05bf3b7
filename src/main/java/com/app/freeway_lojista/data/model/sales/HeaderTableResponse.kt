/*
 * Moshi model of a table header: its identity, description and market value, plus four block
 * values, each read from its own bloqueio_desc key.
 */
package com.app.freeway_lojista.data.model.sales

import com.squareup.moshi.Json

/**
 * All eight properties are non-null strings with no defaults.
 */
data class HeaderTableResponse (
    @Json(name = "id")
    val id: String,
    @Json(name = "codigo")
    val code: String,
    @Json(name = "descricao")
    val description: String,
    @Json(name = "mercado_ie")
    val market: String,
    @Json(name = "bloqueio_desc1")
    val block1: String,
    @Json(name = "bloqueio_desc2")
    val block2: String,
    @Json(name = "bloqueio_desc3")
    val block3: String,
    @Json(name = "bloqueio_desc4")
    val block4: String
)
