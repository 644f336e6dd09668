package com.peldenix.gdny.post.legacy

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R

/**
 * Remove image from the selected images and hide the image list once it is empty
 */
class FeedImageRemoveHandler( private val activity: FeedAddActivity) : (Uri) -> Unit {

    /**
     * Removing a uri that is not in the list changes nothing.
     */
    override fun invoke(uri: Uri) {
        activity.resultImages.remove(uri)

        // Hides the image list once the last image is removed, so no empty strip stays on screen.
        if (activity.resultImages.isEmpty()) {
            val img_recycler_view = activity.findViewById<RecyclerView>(R.id.note_img_recycler_view)

            img_recycler_view.visibility = View.GONE
        }
    }
}
