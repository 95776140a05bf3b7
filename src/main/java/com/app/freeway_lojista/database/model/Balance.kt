/*
 * Holds one week's balance for a product reference: twenty-five quantity slots, a week code, its
 * description and a total, all kept as strings. Because it implements Quantitys, code can read its
 * quant1 to quant25 the same way as those of BalanceBox.
 */
package com.app.freeway_lojista.database.model

/**
 * Quantities and total are stored as text, so any arithmetic on them needs parsing first.
 */
class Balance(
    val id: String,
    val reference: String,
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
    val week: String,
    val weekDescription: String,
    val total: String
) : Quantitys
