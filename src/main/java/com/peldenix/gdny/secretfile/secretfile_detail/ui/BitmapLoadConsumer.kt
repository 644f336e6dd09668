/*
 * Shows decrypted image bytes in the viewer's ImageView through Glide, as the success step of
 * SecretImageLoader's stream.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.peldenix.gdny.util.glide.GlideApp
import io.reactivex.functions.Consumer

class BitmapLoadConsumer(private val loader :SecretImageLoader, private val target : ImageView): Consumer<ByteArray>{
    override fun accept(byteArray: ByteArray) {
        // Glide caches are off, so decrypted bytes aren't kept; context!! throws if the fragment
        // is detached.
        GlideApp.with(loader.fragment.context!!)
                .load(byteArray)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(target)
    }

}
