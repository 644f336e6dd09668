/*
 * Removes a URI from FeedAnswerActivity's selected images and hides the image RecyclerView once
 * none remain. Removing a URI that is not in the list changes nothing, but the empty check still
 * runs.
 */
package com.peldenix.gdny.post.legacy

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R

class FeedAnswerRemoveImageListener(private val activity: FeedAnswerActivity) : Function1<Uri, Unit> {
    override fun invoke(uri: Uri) {
        activity.resultImages.remove(uri)
        if (activity.resultImages.isEmpty()) {
            activity.findViewById<RecyclerView>(R.id.note_img_recycler_view).visibility = View.GONE
        }
    }
}
