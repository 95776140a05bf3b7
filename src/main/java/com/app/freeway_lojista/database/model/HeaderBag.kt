/*
 * Holds a bag's header: its id, condition and delivery date as text.
 */
package com.app.freeway_lojista.database.model

class HeaderBag(
    val id: String,
    val condition: String,
    val deliveryDate: String
)
