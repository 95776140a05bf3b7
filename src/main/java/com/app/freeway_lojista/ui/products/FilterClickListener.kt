/*
 * Host callbacks for picking a filter value with its type, and for closing.
 */
package com.app.freeway_lojista.ui.products

interface FilterClickListener {
    fun onFilterClickListener(name: String, description: String, typeFilter: String)
    fun onCloseFilterClickListener()
}
