/*
 * Loads each image URL into the viewer's ImageView with Glide, bound to the context supplied at
 * construction.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.content.Context
import android.widget.ImageView
import com.stfalcon.imageviewer.loader.ImageLoader
import com.peldenix.gdny.util.glide.GlideApp

internal class GlideImageLoader(private val context: Context) : ImageLoader<String> {

    override fun loadImage(imageView: ImageView, imageUrl: String) {
        GlideApp.with(context).load(imageUrl).into(imageView)
    }
}
