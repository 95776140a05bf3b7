/*
 * Holds one product entry of the bag: a name, week balance and grid as text, nineteen integer
 * quantity slots, a total, a unit price and box data.
 */
package com.app.freeway_lojista.database.model

/**
 * Every numeric field defaults to 0 except quantBox, which defaults to 1; total is passed in and
 * is never derived from quant1 to quant19.
 */
class Bag(
    val nameProduct: String,
    val weekBalanceSelected: String,
    val grid: String,
    val quant1: Int = 0,
    val quant2: Int = 0,
    val quant3: Int = 0,
    val quant4: Int = 0,
    val quant5: Int = 0,
    val quant6: Int = 0,
    val quant7: Int = 0,
    val quant8: Int = 0,
    val quant9: Int = 0,
    val quant10: Int = 0,
    val quant11: Int = 0,
    val quant12: Int = 0,
    val quant13: Int = 0,
    val quant14: Int = 0,
    val quant15: Int = 0,
    val quant16: Int = 0,
    val quant17: Int = 0,
    val quant18: Int = 0,
    val quant19: Int = 0,
    val total: Int = 0,
    val unitValue: Double = 0.0,
    val quantBox: Int = 1,
    val codeBox: String = ""
)
