/*
 * Pairs a tableCode with a conditionCode, a field PaymentCondition also has.
 */
package com.app.freeway_lojista.database.model

class PriceTableWithPaymentCondition(
    val id: String,
    val tableCode: String,
    val conditionCode: String
) {}
