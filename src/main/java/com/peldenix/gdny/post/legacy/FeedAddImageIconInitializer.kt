/*
 * A no-argument callback that sets the image_file_icon view of FeedAddActivity to the df_ic
 * drawable resource. Calling it again just reapplies the same image.
 */
package com.peldenix.gdny.post.legacy

import android.content.Intent
import android.widget.ImageView
import com.peldenix.talvaren.R

class FeedAddImageIconInitializer(
    private val activity: FeedAddActivity,
    private val intent: Intent,
    private val target: FeedAddActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.findViewById<ImageView>(R.id.image_file_icon).setImageResource(R.drawable.df_ic)
    }
}
