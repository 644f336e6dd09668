/*
 * Image loader for the image viewer that loads each path into the given view with Glide, using the
 * stored context.
 */
package com.peldenix.gdny.tutor.detail.ui

import android.content.Context
import android.widget.ImageView
import com.stfalcon.imageviewer.loader.ImageLoader
import com.peldenix.gdny.util.glide.GlideApp

internal class GlideImageLoader(private val context: Context) : ImageLoader<String> {

    override fun loadImage(view: ImageView, path: String) {
        GlideApp.with(context)
                .load(path)
                .into(view)
    }

}
