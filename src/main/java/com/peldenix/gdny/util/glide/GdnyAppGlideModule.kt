/*
 * Sets app-wide Glide defaults for every request and turns off scanning of the manifest for Glide
 * modules.
 */
package com.peldenix.gdny.util.glide

import android.annotation.SuppressLint
import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

class GdnyAppGlideModule: AppGlideModule() {
    @SuppressLint("CheckResult")
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val options = RequestOptions()
        // RGB_565 uses two bytes per pixel and has no alpha channel, so transparent images lose
        // their transparency.
        options.format(DecodeFormat.PREFER_RGB_565)
        // AT_MOST keeps decoded images no larger than the target size, possibly smaller.
        options.downsample(DownsampleStrategy.AT_MOST)
        builder.setDefaultRequestOptions(options)
    }

    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
