/*
 * Lets the image viewer load each string image source into its ImageView through Glide, using the
 * context given at construction.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.content.Context
import android.widget.ImageView
import com.peldenix.gdny.util.glide.GlideApp
import com.stfalcon.imageviewer.loader.ImageLoader

class GlideImageLoader2<in T>(private val context: Context) : ImageLoader<String> {
    override fun loadImage(imageView: ImageView, image: String) {
        GlideApp.with(context).load(image).into(imageView)
    }
}
