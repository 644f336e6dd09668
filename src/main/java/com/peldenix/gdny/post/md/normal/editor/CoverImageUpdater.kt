/*
 * Refreshes the cover preview image when it is invoked as a no-argument function. A non-empty
 * color string fills the preview with that solid color. A null or empty one shows the default
 * cover drawable instead.
 */
package com.peldenix.gdny.post.md.normal.editor

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.peldenix.talvaren.R
import com.peldenix.gdny.post.md.normal.PostActivity
import timber.log.Timber

internal class CoverImageUpdater (private val activity: PostActivity
                                , private val coverId: String?
                                , private val coverName: String?
                                , private val coverPath: String?
                                , private val coverColor: String?) : () -> Unit {

    public override fun invoke() {
        if(!coverColor.isNullOrEmpty()) {
            try {
                // Color.parseColor throws for strings it cannot read, such as "#12". The error is
                // only logged, and the preview keeps whatever image it had before.
                activity.findViewById<ImageView>(R.id.imageView_edit_cover_data).setImageDrawable(ColorDrawable(Color.parseColor(coverColor)))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        else {
            activity.findViewById<ImageView>(R.id.imageView_edit_cover_data).setImageResource(R.drawable.ic_post_edit_cover)
        }
    }
}
