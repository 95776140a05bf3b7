/*
 * Moshi model of a sales order to send: header values plus a nested list of
 * ItemsParametersSendOrder, each property written under the JSON key named in its @Json
 * annotation.
 */
package com.app.freeway_lojista.data.model.sales

import com.squareup.moshi.Json

/**
 * No property has a default, so all fifteen must be supplied; quantity, dates and discount are
 * plain strings, so the caller sets their format.
 */
data class ParametersSendOrder(
    @Json(name = "pedido")
    val orderNumber: String,
    @Json(name = "qtditens")
    val quantityItems: String,
    @Json(name = "DataEntrega")
    val deliveryDate: String,
    @Json(name = "PedCliente")
    val clientOrderNumber: String,
    @Json(name = "PedRepresentante")
    val repOrderNumber: String,
    @Json(name = "Condicao")
    val condition: String,
    @Json(name = "Emissao")
    val emissionDate: String,
    @Json(name = "Cliente")
    val client: String,
    @Json(name = "Representante")
    val representation: String,
    @Json(name = "TabelaPreco")
    val priceTable: String,
    @Json(name = "Obs")
    val obs: String,
    @Json(name = "obsFat")
    val obsFat: String,
    @Json(name = "PedFabrica")
    val companyOrderNumber: String,
    @Json(name = "desconto")
    val discount: String,
    @Json(name = "Itens")
    val items: List<ItemsParametersSendOrder>
)
