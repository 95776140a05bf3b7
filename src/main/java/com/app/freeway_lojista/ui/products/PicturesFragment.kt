/*
 * Shows one product full-screen with its name, its price text, a ViewPager of pictures and a large
 * image that Coil loads. The name and price are kept in the fragment arguments, and the name
 * drives both the pager adapter and the image URL. Pinch gestures on the view feed a
 * ScaleGestureDetector whose ScaleListener scales that image. The close button reports to the host
 * activity, which must implement PictureClickListener.
 */
package com.app.freeway_lojista.ui.products

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import coil.Coil
import coil.request.LoadRequestBuilder

import com.app.freeway_lojista.R

class PicturesFragment(): Fragment() {

    /**
     * The values go in a Bundle so they survive the framework recreating the fragment through the
     * empty constructor.
     */
    constructor(nameProduct: String, priceProduct: String? = "") : this() {
        arguments = bundleOf("nameProduct" to nameProduct, "priceProduct" to priceProduct)
    }

    /**
     * Throws if the argument is absent, so the fragment must be built with the name constructor.
     */
    private val nameProduct get() = requireArguments().getString("nameProduct")!!
    private val priceProduct get() = requireArguments().getString("priceProduct")

    private var scaleFactor = 1.0f
    private lateinit var imageView: ImageView
    private lateinit var scaleGestureDetector: ScaleGestureDetector
    private var listener: PictureClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pictures, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.txtPriceProduct).text = "R$ $priceProduct"
        requireView().findViewById<TextView>(R.id.txtNameProduct).text = nameProduct

        requireView().findViewById<Button>(R.id.btnClose).setOnClickListener { listener?.onCloseClickListener() }

        // The lambda reads scaleGestureDetector only when a touch arrives, which is after it is
        // assigned below; returning true keeps the rest of the gesture coming to this view.
        view.setOnTouchListener { _, event ->
            scaleGestureDetector.onTouchEvent(event)
            true
        }

        requireView().findViewById<ViewPager>(R.id.pager).adapter = PicturesPageAdapter(requireContext(), nameProduct)
        scaleGestureDetector = ScaleGestureDetector(context, ScaleListener())

        val img = requireView().findViewById<ImageView>(R.id.imgProductDesc)
        imageView = img
        val reference = "http://images.example/Fotos/Alta/JPEG/${nameProduct}-6.jpg"

        val imageLoader = Coil.imageLoader(img.context)
        val request = LoadRequestBuilder(img.context)
            .data(reference)
            .target(img)
            .crossfade(true)
            .placeholder(R.drawable.ic_launcher_foreground)
            .error(R.drawable.no_picture)
            .build()

        // The placeholder shows while loading, and the no_picture drawable replaces it on failure.
        imageLoader.execute(request)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PictureClickListener) listener = context
        else throw RuntimeException(requireContext().toString() + " must implement PictureClickListener")
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
            scaleFactor *= scaleGestureDetector.scaleFactor
            // The scale accumulates across gestures and is clamped to 0.1–10; at 8.0, a step of
            // 1.5 gives 12.0, which is stored as 10.0.
            scaleFactor = Math.max(0.1f, Math.min(scaleFactor, 10.0f))
            imageView.scaleX = scaleFactor
            imageView.scaleY = scaleFactor
            return true
        }
    }

}
