/*
 * Moshi maps each product record's JSON keys onto these fields through the names in @Json, so the
 * Kotlin code uses its own names while the server's keys stay as they are.
 */
package com.app.freeway_lojista.data.model.products

import com.squareup.moshi.Json

/**
 * Every field, id and grid included, is kept as a String, so any numeric or structured meaning is
 * left to the code that reads it.
 */
data class ProductsResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "referencia")
    val reference: String,
    @Json(name = "referencia_principal")
    val mainReference: String,
    @Json(name = "referencia_desc")
    val descriptionReference: String,
    @Json(name = "material")
    val material: String,
    @Json(name = "solado")
    val sole: String,
    @Json(name = "segmento")
    val segment: String,
    @Json(name = "familia_desc")
    val descriptionFamily: String,
    @Json(name = "linha_desc")
    val descriptionLine: String,
    @Json(name = "tp_fabr_padrao")
    val defaultFabrication: String,
    @Json(name = "localizacao_fisica")
    val physicalLocation: String,
    @Json(name = "classif_pa")
    val classificationPa: String,
    @Json(name = "tipo_cx")
    val boxType: String,
    @Json(name = "grade")
    val grid: String,
)
