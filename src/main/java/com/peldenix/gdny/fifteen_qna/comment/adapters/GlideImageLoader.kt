/*
 * Loads image URLs into the image viewer's ImageView through Glide, using the context given at
 * construction rather than the view's own.
 */
package com.peldenix.gdny.fifteen_qna.comment.adapters

import android.content.Context
import android.widget.ImageView
import com.stfalcon.imageviewer.loader.ImageLoader
import com.peldenix.gdny.util.glide.GlideApp

internal class GlideImageLoader(private val context: Context) : ImageLoader<String> {
    override fun loadImage(view: ImageView, s: String?) {
        GlideApp.with(context).load(s)?.into(view)
    }
}
