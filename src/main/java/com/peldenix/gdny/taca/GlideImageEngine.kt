/*
 * Implements Matisse's ImageEngine with the app's GlideApp, so the picker's grid thumbnails and
 * full previews both load through Glide. Thumbnails are square bitmaps cropped to the center and
 * shown with a placeholder. Previews are fitted inside the requested size and loaded at high
 * priority.
 */
package com.peldenix.gdny.taca

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.peldenix.gdny.util.glide.GlideApp
import com.zhihu.matisse.engine.ImageEngine

class GlideImageEngine : ImageEngine {

    override fun loadThumbnail(context: Context, resize: Int, placeholder: Drawable, imageView: ImageView, uri: Uri) {
        GlideApp.with(context)
            .asBitmap()
            .load(uri)
            .apply(RequestOptions()
                .override(resize, resize)
                .placeholder(placeholder)
                .centerCrop())
            .into(imageView)
    }

    /**
     * asGif decodes an animated GIF drawable, fitted within resizeX by resizeY so the whole frame
     * stays visible.
     */
    override fun loadGifImage(context: Context, resizeX: Int, resizeY: Int, imageView: ImageView, uri: Uri) {
        GlideApp.with(context)
            .asGif()
            .load(uri)
            .apply(RequestOptions()
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .fitCenter())
            .into(imageView)
    }

    /**
     * Reports to Matisse that this engine can show animated GIFs.
     */
    override fun supportAnimatedGif(): Boolean {
        return true
    }

    /**
     * Without asBitmap or asGif, Glide chooses the resource type from the source itself.
     */
    override fun loadImage(context: Context, resizeX: Int, resizeY: Int, imageView: ImageView, uri: Uri) {
        GlideApp.with(context)
            .load(uri)
            .apply(RequestOptions()
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .fitCenter())
            .into(imageView)
    }

    /**
     * asBitmap decodes only a still frame, so GIF thumbnails in the grid do not animate.
     */
    override fun loadGifThumbnail(context: Context, resize: Int, placeholder: Drawable, imageView: ImageView, uri: Uri) {
        GlideApp.with(context)
            .asBitmap()
            .load(uri)
            .apply(RequestOptions()
                .override(resize, resize)
                .placeholder(placeholder)
                .centerCrop())
            .into(imageView)
    }
}
