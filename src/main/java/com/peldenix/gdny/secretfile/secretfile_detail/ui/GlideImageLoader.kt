/*
 * Adapts Glide to the image viewer's loader: each image value is cast to a nullable String path
 * and loaded into the view.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import android.widget.ImageView
import com.peldenix.gdny.util.glide.GlideApp

class GlideImageLoader<T>(val fragment: SecretFileDetailIntroFragment, val images: List<T>?) : com.stfalcon.imageviewer.loader.ImageLoader<Any> {

    override fun loadImage(view: ImageView?, image: Any?) {
        loadImage(view, image as String?)
    }

    fun loadImage(view: ImageView?, imagePath: String?) {
        GlideApp.with(fragment.context)
                .load(imagePath)
                .into(view!!)
    }

}
