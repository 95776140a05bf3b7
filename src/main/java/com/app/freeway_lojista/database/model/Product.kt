/*
 * Read-only record of fourteen String fields with no defaults, so each value must be given on
 * construction; reference, mainReference, material, sole and grid also appear on SalesOrderItem.
 */
package com.app.freeway_lojista.database.model

class Product(
    val id: String,
    val reference: String,
    val descriptionReference: String,
    val mainReference: String,
    val material: String,
    val sole: String,
    val segment: String,
    val descriptionFamily: String,
    val descriptionLine: String,
    val defaultFabrication: String,
    val physicalLocation: String,
    val classificationPa: String,
    val boxType: String,
    val grid: String
) {}
