/*
 * Describes one order line item as a data class whose properties are bound to JSON keys through
 * Moshi's @Json annotations, so the Kotlin names differ from the names on the wire. Every value,
 * including prices, quantities and the delivery date, is held as a non-null String.
 */
package com.app.freeway_lojista.data.model.sales

import com.squareup.moshi.Json

data class ItemsParametersSendOrder(

        @Json(name = "Item") val item: String,

        @Json(name = "Referencia") val reference: String,

        @Json(name = "ReferenciaPrincipal") val mainReference: String,

        @Json(name = "Material") val material: String,

        @Json(name = "Solado") val sole: String,

        @Json(name = "Entrega") val deliveryDate: String,

        @Json(name = "Unitario") val unitValue: String,

        @Json(name = "Unidade") val unit: String,

        @Json(name = "Quantidade") val quantity: String,

        @Json(name = "TipoFabricacao") val fabricationType: String,

        @Json(name = "QuantidadeCx") val quantityBox: String,

        @Json(name = "Romaneio") val romaneio: String,

        @Json(name = "codigo_cx") val boxCode: String,

        @Json(name = "Quant1") val quant1: String,

        @Json(name = "Quant2") val quant2: String,

        @Json(name = "Quant3") val quant3: String,

        @Json(name = "Quant4") val quant4: String,

        @Json(name = "Quant5") val quant5: String,

        @Json(name = "Quant6") val quant6: String,

        @Json(name = "Quant7") val quant7: String,

        @Json(name = "Quant8") val quant8: String,

        @Json(name = "Quant9") val quant9: String,

        @Json(name = "Quant10") val quant10: String,

        @Json(name = "Quant11") val quant11: String,

        @Json(name = "Quant12") val quant12: String,

        @Json(name = "Quant13") val quant13: String,

        @Json(name = "Quant14") val quant14: String,

        @Json(name = "Quant15") val quant15: String,

        @Json(name = "Quant16") val quant16: String,

        @Json(name = "Quant17") val quant17: String,

        @Json(name = "Quant18") val quant18: String,

        @Json(name = "Quant19") val quant19: String,

        @Json(name = "Quant20") val quant20: String,

        @Json(name = "Quant21") val quant21: String,

        @Json(name = "Quant22") val quant22: String,

        @Json(name = "Quant23") val quant23: String,

        @Json(name = "Quant24") val quant24: String,

        @Json(name = "Quant25") val quant25: String,

        @Json(name = "semana") val week: String
)
