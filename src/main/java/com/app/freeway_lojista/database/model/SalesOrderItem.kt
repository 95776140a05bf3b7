/*
 * Holds one line of a sales order: product and pricing fields, the twenty-five quantity slots from
 * Quantitys, then box and grid details. Every value except the Int id is a String.
 */
package com.app.freeway_lojista.database.model

/**
 * Each Quantitys property is overridden by a constructor val, so code can read the slots through
 * the interface type. Building one needs all forty-one arguments, since none has a default.
 */
class SalesOrderItem(
    val id: Int,
    val orderNumber: String,
    val item: String,
    val fabricationType: String,
    val quantity: String,
    val unit: String,
    val unitValue: String,
    val deliveryDaye: String,
    val reference: String,
    val mainReference: String,
    val material: String,
    val sole: String,
    override val quant1: String,
    override val quant2: String,
    override val quant3: String,
    override val quant4: String,
    override val quant5: String,
    override val quant6: String,
    override val quant7: String,
    override val quant8: String,
    override val quant9: String,
    override val quant10: String,
    override val quant11: String,
    override val quant12: String,
    override val quant13: String,
    override val quant14: String,
    override val quant15: String,
    override val quant16: String,
    override val quant17: String,
    override val quant18: String,
    override val quant19: String,
    override val quant20: String,
    override val quant21: String,
    override val quant22: String,
    override val quant23: String,
    override val quant24: String,
    override val quant25: String,
    val quantBox: String,
    val romaneio: String,
    val codeBox: String,
    val grid: String
) : Quantitys {
}
