/*
 * Pages through up to five pictures of one product in a ViewPager. Each page inflates
 * card_picture, builds its image URL from imgName and the page position, loads it with Coil and
 * adds the view to the container. The inflated view itself is the page key returned by
 * instantiateItem, so isViewFromObject just compares it, and destroyItem removes that same view.
 */
package com.app.freeway_lojista.ui.products

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import coil.api.load

import com.app.freeway_lojista.R

class PicturesPageAdapter(var context: Context, var imgName : String): PagerAdapter() {

    lateinit var layoutInflater :LayoutInflater

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // first picture has no suffix, the following ones are "-2", "-3", ...
        var urlImg : String = "http://shop-images.example/Fotos/Alta/JPEG/"+imgName+".jpg"
        // Only later pages get a suffix of position plus one: position 0 loads imgName.jpg, and
        // position 2 loads imgName-3.jpg.
        if(position > 0) {
            urlImg = "http://shop-images.example/Fotos/Alta/JPEG/"+imgName+"-"+ (position+1) +".jpg"
        }

        layoutInflater = LayoutInflater.from(context)
        val view: View = layoutInflater.inflate(R.layout.card_picture, container, false)

        val imgZoom = view.findViewById<ImageView>(R.id.imgProductZoom)
        imgZoom.load(urlImg){
            crossfade(true)
            placeholder(R.drawable.ic_launcher_foreground )
            error(R.drawable.no_picture)
        }

        // The page view is inserted at child index 0 and returned as the key object for this
        // position.
        container.addView(view, 0)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        // The page count is fixed at five whatever pictures exist; a page whose image fails to
        // load shows no_picture.
        return 5
    }
}
