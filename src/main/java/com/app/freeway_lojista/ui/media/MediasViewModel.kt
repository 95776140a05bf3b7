/*
 * Holds the list shown on the media screen, filled on demand from the business layer.
 */
package com.app.freeway_lojista.ui.media

import com.app.freeway_lojista.business.MediasBusiness
import com.app.freeway_lojista.database.model.Media
import com.app.freeway_lojista.ui.BaseViewModel
import kotlin.coroutines.CoroutineContext

class MediasViewModel(
    private val mediasBusiness: MediasBusiness,
    coroutineContext: CoroutineContext
) : BaseViewModel(coroutineContext) {

    var mediasList = listOf<Media>()

    fun setupMediasList() {
        // Assigns a new reference, so anyone holding the old list keeps it.
        mediasList = mediasBusiness.getMediaList()
    }
}
