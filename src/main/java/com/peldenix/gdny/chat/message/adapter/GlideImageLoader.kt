/*
 * Lets the image viewer load each URL into its ImageView through the adapter's Glide request
 * manager; if that manager is null, no image loads.
 */
package com.peldenix.gdny.chat.message.adapter

import android.widget.ImageView
import com.stfalcon.imageviewer.loader.ImageLoader
import com.peldenix.gdny.util.glide.GlideRequests

internal class GlideImageLoader(private val adapter: ChatMessagesAdapter) : ImageLoader<String> {
    override fun loadImage(image: ImageView, url: String) {
        adapter.glideRequestManager?.load(url)?.into(image)
    }
}
