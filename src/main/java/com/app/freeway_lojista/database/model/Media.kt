/*
 * Holds one media entry: its number, name and URL.
 */
package com.app.freeway_lojista.database.model

class Media(
    val mediaNumber: Int,
    val mediaName: String,
    val mediaUrl: String,
)
