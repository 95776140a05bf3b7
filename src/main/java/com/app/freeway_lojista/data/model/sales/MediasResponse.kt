/*
 * Moshi model of a named media URL.
 */
package com.app.freeway_lojista.data.model.sales

import com.squareup.moshi.Json

/**
 * Every property has a default of zero or an empty string.
 */
data class MediasResponse (
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "nome")
    val mediaName: String = "",
    @Json(name = "url")
    val mediaUrl: String = ""
)
