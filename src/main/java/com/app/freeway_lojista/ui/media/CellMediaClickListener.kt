/*
 * Callback through which a media row hands its URL onward.
 */
package com.app.freeway_lojista.ui.media

interface CellMediaClickListener {
    fun onMediaClickListener(url: String)
}
