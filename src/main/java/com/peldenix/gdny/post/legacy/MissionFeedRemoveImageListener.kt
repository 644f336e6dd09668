/*
 * Removes a URI from MissionFeedAddActivity's selected images and hides the image RecyclerView
 * once the list is empty. Removing a URI that is not in the list still runs the empty check.
 */
package com.peldenix.gdny.post.legacy

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R

class MissionFeedRemoveImageListener(private val activity: MissionFeedAddActivity) : Function1<Uri, Unit> {
    override fun invoke(uri: Uri) {
        activity.resultImages.remove(uri)
        if (activity.resultImages.isEmpty()) {
            activity.findViewById<RecyclerView>(R.id.note_img_recycler_view).visibility = View.GONE
        }
    }
}
