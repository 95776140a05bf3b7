/*
 * Read-only user record with email, cnpj, company, uf and priceTable, all Strings.
 */
package com.app.freeway_lojista.database.model

class UserLogged(
    val id: String,
    val user: String,
    val email: String,
    val cnpj: String,
    val companyName: String,
    val uf: String,
    val priceTable: String,
) {

}
