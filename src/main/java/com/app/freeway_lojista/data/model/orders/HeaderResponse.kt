/*
 * Holds one sales-order header read by Moshi, with each @Json annotation mapping a JSON key to a
 * String property; SalesOrdersResponse carries a list of these.
 */
package com.app.freeway_lojista.data.model.orders

import com.squareup.moshi.Json

/**
 * Every field, dates included, is a non-null String with no default, so each listed key is
 * expected to be present in the JSON.
 */
data class HeaderResponse (@Json(name="id") val id: String,
                           @Json(name="pedido") val orderNumber: String,
                           @Json(name="entrega") val deliveryDate: String,
                           @Json(name="ped_cliente") val clientOrderNumber: String,
                           @Json(name="ped_representante") val repOrderNumber: String,
                           @Json(name="condicao") val condition: String,
                           @Json(name="emissao") val emissionDate: String,
                           @Json(name="cliente") val client: String,
                           @Json(name="representante") val representative: String,
                           @Json(name="tabela_preco")  val priceTable: String,
                           @Json(name="observacao") val observation: String,
                           @Json(name="pedido_ipad") val deviceOrderNumber: String
)
