/*
 * Holds settings; every property has a default, so it can be built with no arguments.
 */
package com.app.freeway_lojista.database.model

class Parameters(
    val id: String = "",
    val lastUpdate: String = "",
    val defaultTableCode: String = "",
    val minimumInstallmentValue: String = "",
    val minimumDaysQuant: Int = 0,
    val maximumDaysQuant: Int = 0,
    val maximumDate: String = ""
){
}
