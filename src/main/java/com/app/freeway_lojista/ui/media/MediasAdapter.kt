/*
 * Binds each media item to a card showing its name, its URL and a video thumbnail, and forwards
 * row taps to the given listener with the item's URL. The view holder finds its views once, when
 * it is constructed. bindView fills those views and asks Coil to load a thumbnail whose address is
 * derived from the URL.
 */
package com.app.freeway_lojista.ui.media

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.LoadRequestBuilder
import com.app.freeway_lojista.R
import com.app.freeway_lojista.database.model.Media

class MediasAdapter(
    private val context: Context,
    private var mediasList: List<Media>,
    private val cellClickListener: CellMediaClickListener
) :
    RecyclerView.Adapter<MediasAdapter.MediaViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val inflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.card_medias, parent, false)
        return MediaViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mediasList.size
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        holder.bindView(mediasList[position])
        holder.itemView.setOnClickListener {
            cellClickListener.onMediaClickListener(mediasList[position].mediaUrl)
        }
    }

    class MediaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(media: Media) {
            txtMediaName.text = media.mediaName
            txtMediaUrl.text = media.mediaUrl
            val videoId = getIdVideo(media.mediaUrl)
            val urlPath = "http://img.youtube.com/vi/$videoId/0.jpg"
            imgMedia.let {
                val imageLoader = Coil.imageLoader(it.context)
                // Shows the placeholder while the image loads, fades the image in, and shows the
                // no-picture drawable if loading fails.
                val request = LoadRequestBuilder(it.context)
                    .data(urlPath)
                    .target(it)
                    .crossfade(true)
                    .placeholder(R.drawable.ic_launcher_foreground)
                    .error(R.drawable.no_picture)
                    .build()
                imageLoader.execute(request)
            }
        }

        // The video id is whatever follows the last "=" in the URL
        private fun getIdVideo(url: String) = url.split("=").last()

        /**
         * Property initializers run in the constructor, so these views are found before bindView
         * is first called, even though they are declared below it.
         */
        val txtMediaName = itemView.findViewById<TextView>(R.id.txtMediaName)
        val txtMediaUrl = itemView.findViewById<TextView>(R.id.txtMediaUrl)
        val imgMedia = itemView.findViewById<ImageView>(R.id.imgMedia)
    }
}
