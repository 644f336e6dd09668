/*
 * Image loader for the stfalcon image viewer: each request loads the given URL, which may be null,
 * into the view with Glide scoped to the activity.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.widget.ImageView
import com.stfalcon.imageviewer.loader.ImageLoader
import com.peldenix.gdny.util.glide.GlideApp

class GlideImageLoader(val activity: HomeFeedShowAllActivity) : ImageLoader<String?> {
    override fun loadImage(view: ImageView, url: String?) {
        GlideApp.with(activity).load(url).into(view)
    }
}
