/*
 * Read-only record of a condition code, description and installment count.
 */
package com.app.freeway_lojista.database.model

class PaymentCondition(
    val id: String,
    val conditionCode: String,
    val conditionDesc: String,
    val quantityInstallments: String
) {}
