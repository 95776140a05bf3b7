/*
 * Moshi model of the reply to sending a sales order; only the Int success is required, and every
 * other field defaults to an empty string.
 */
package com.app.freeway_lojista.data.model.sales

import com.squareup.moshi.Json

data class SendSalesOrderResponse(
    @Json(name = "success")
    val success: Int,
    @Json(name = "pedido")
    val orderNumber: String = "",
    @Json(name = "pedidoseq")
    val orderSequenceNumber: String = "",
    @Json(name = "message")
    val message: String = "",
    @Json(name = "referencia")
    val reference: String = "",
    @Json(name = "item")
    val item: String = ""
)
