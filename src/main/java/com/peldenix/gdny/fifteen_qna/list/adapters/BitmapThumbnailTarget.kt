/*
 * Receives the bitmap Glide decodes for a video board's thumbnail and hands the layout work back
 * to BoardViewHolder. On success it shows the bitmap and sizes the views to its aspect. On failure
 * it blanks the image through the holder, which also keeps this target so it can cancel it on
 * rebind.
 */
package com.peldenix.gdny.fifteen_qna.list.adapters

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.peldenix.gdny.util.extensions.fade

internal class BitmapThumbnailTarget(private val holder: BoardViewHolder,private val position:Int, private val imageView: ImageView?, private val layout: FrameLayout?) : SimpleTarget<Bitmap>() {
    /**
     * On failure the stale image is dropped and the layout loses its bottom anchor.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        holder.clearThumbnail(imageView, layout)
    }
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Only the row bound at position 0 starts transparent and fades to full opacity over 200
        // ms.
        if(position == 0) {
            imageView?.alpha = 0F
            imageView?.fade(1F, 200L)
        }
        imageView?.setImageBitmap(resource)
        holder.onResizeLayout(resource, imageView, layout)
    }
}
