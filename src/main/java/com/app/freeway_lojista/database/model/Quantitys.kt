/*
 * Declares twenty-five numbered String quantity slots, quant1 through quant25, that any
 * implementer must supply.
 */
package com.app.freeway_lojista.database.model

/**
 * The properties are read-only, so a constructor val can override them; adding a slot forces every
 * implementer to add an override.
 */
interface Quantitys {
    val quant1: String
    val quant2: String
    val quant3: String
    val quant4: String
    val quant5: String
    val quant6: String
    val quant7: String
    val quant8: String
    val quant9: String
    val quant10: String
    val quant11: String
    val quant12: String
    val quant13: String
    val quant14: String
    val quant15: String
    val quant16: String
    val quant17: String
    val quant18: String
    val quant19: String
    val quant20: String
    val quant21: String
    val quant22: String
    val quant23: String
    val quant24: String
    val quant25: String
}
