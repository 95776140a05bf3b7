/*
 * A reply with a success flag and a message that defaults to empty.
 */
package com.app.freeway_lojista.data.model.login

import com.squareup.moshi.Json

data class ValidationResponse(
    @Json(name = "success")
    val success: Int,
    @Json(name = "message")
    val message: String = ""
)
