/*
 * Image loader for the image viewer that loads each item string into the view with Glide, scoped
 * to the activity's lifecycle.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.widget.ImageView
import com.stfalcon.imageviewer.loader.ImageLoader
import com.peldenix.gdny.util.glide.GlideApp

internal class GlideImageLoader3(
    private val activity: HomeFeedShowAllActivity
) : ImageLoader<String> {
    override fun loadImage(
        imageView: ImageView,
        item: String?
    ) {
        GlideApp.with(activity)
            .load(item)
            .into(imageView)
    }
}
