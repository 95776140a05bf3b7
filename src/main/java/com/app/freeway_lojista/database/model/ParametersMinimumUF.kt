/*
 * Read-only pair of a unitFederation and its value, both String.
 */
package com.app.freeway_lojista.database.model

class ParametersMinimumUF(
    val id: String,
    val unitFederation: String,
    val value: String
){}
