/*
 * Callback a tapped filter row sends to its fragment.
 */
package com.app.freeway_lojista.ui.products

interface FilterFragmentInterface {
    fun onFilterClickListener(name: String, description: String)
}
