package com.peldenix.gdny.calltoaction.view

import android.graphics.drawable.Drawable
import android.util.Size
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Takes the Listener callback and triggers a callback function to inform the image size
 */
class DrawableSizeListener(private val sizeCallback: (Size) -> Unit) : RequestListener<Drawable> {

    /**
     * Calls the size callback function from the [Drawable]
     */
    override fun onResourceReady(
        drawable: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {

        // A null drawable skips the callback.
        drawable?.let {
            // Intrinsic sizes may be -1 for drawables without a fixed size.
            Size(it.intrinsicWidth, it.intrinsicHeight)
        }?.let(sizeCallback)

        // False lets Glide still set the resource on the target.
        return false
    }

    /**
     * Ignores the failure and lets the load continue
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // False lets Glide's normal failure handling run.
        return false
    }
}
