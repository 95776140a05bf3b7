/*
 * Holds a mutable name and description pair as a plain data class.
 */
package com.app.freeway_lojista.data.model.products

/**
 * Generated equals, hashCode and copy use both fields.
 */
data class FilterProduct(
    var name: String,
    var description: String
)
