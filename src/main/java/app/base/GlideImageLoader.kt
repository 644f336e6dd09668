/*
 * Loads each viewer image from its URL into the given view through Glide, using the activity of
 * the runnable that built the viewer.
 */
package app.base

import com.stfalcon.imageviewer.loader.ImageLoader
import android.content.Context
import android.widget.ImageView
import com.peldenix.gdny.util.glide.GlideApp

internal class GlideImageLoader(
    private val holder: ImageViewerRunnable
) : ImageLoader<String> {
    override fun loadImage(view: ImageView, url: String) {
        GlideApp.with(holder.activity as Context).load(url).into(view)
    }
}
