package com.app.freeway_lojista.data.model.login

import com.squareup.moshi.Json

/**
 * A refused login carries only success and message, so the user's fields default to empty.
 */
data class LoginResponse(
    @Json(name = "success")
    val success: Int,
    @Json(name = "message")
    val message: String = "",
    @Json(name = "id")
    val id: String = "",
    @Json(name = "usuario")
    val user: String = "",
    @Json(name = "email")
    val email: String = "",
    @Json(name = "cnpj")
    val cnpj: String = "",
    @Json(name = "razao_social")
    val companyName: String = "",
    @Json(name = "uf")
    val uf: String = "",
    @Json(name = "tabela_preco")
    val priceTable: String = ""
)
