/*
 * Holds one sales order header; orderNumber is an Int here but a String in SalesOrderItem.
 */
package com.app.freeway_lojista.database.model

import java.io.Serializable

/**
 * Serializable lets instances go through Java serialization, for example as an Intent extra.
 */
class SalesOrder(
    val orderNumber: Int,
    val orderClientNumber: String,
    val orderRepNumber: String,
    val condition: String,
    val emissionDate: String,
    val client: String,
    val representative: String,
    val deliveryDate: String,
    val priceTable: String,
    val observation: String,
    val observationFat: String,
    val status: String,
    val companyOrderNumber: String,
) : Serializable {}
