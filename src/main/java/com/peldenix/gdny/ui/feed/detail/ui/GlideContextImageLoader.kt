/*
 * Image loader for the image viewer that fetches each item string with Glide, tied to the given
 * context, into the supplied ImageView.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.content.Context
import android.widget.ImageView
import com.stfalcon.imageviewer.loader.ImageLoader
import com.peldenix.gdny.util.glide.GlideApp

internal class GlideContextImageLoader(
    private val context: Context
) : ImageLoader<String> {
    override fun loadImage(
        imageView: ImageView,
        item: String?
    ) {
        GlideApp.with(context)
            .load(item)
            .into(imageView)
    }
}
