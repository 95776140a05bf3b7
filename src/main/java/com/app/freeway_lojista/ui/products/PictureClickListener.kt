/*
 * Callback asking the host to close the picture view.
 */
package com.app.freeway_lojista.ui.products

interface PictureClickListener {
    fun onCloseClickListener()
}
