/*
 * Gives the image viewer a loader that uses Glide to fetch each image string into the ImageView.
 * The chat fragment's activity is the context, and the cast fails if the fragment is detached.
 */
package com.peldenix.gdny.photo_qna.chat.ui

import android.content.Context
import android.widget.ImageView
import com.stfalcon.imageviewer.loader.ImageLoader
import com.peldenix.gdny.util.glide.GlideApp

internal class GlideImageLoader(private val holder: ImageViewerLoader) : ImageLoader<String> {
    override fun loadImage(imageView: ImageView, image: String) {
        GlideApp.with(holder.action.listener.fragment.activity as Context).load(image).into(imageView)
    }
}
