/*
 * On each emitted value, inflates the post body into the secret-feed layout from the activity
 * feed's attachments and body_json. The emitted timestamp itself is not used. With no feed, both
 * data arguments are null.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import android.widget.LinearLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.post.md.util.PostBodyViewerAdapter
import io.reactivex.functions.Consumer

class PostBodyInflateConsumer(val view: View, private val activity: HomeFeedShowAllActivity,
                              val rootView: View): Consumer<Long> {

    override fun accept(timestamp: Long) {
        PostBodyViewerAdapter.inflatePostBodyView(
            view.context,
            activity.feed?.attachments,
            view.findViewById<LinearLayout>(R.id.layout_secret_feed),
            activity.feed?.body_json)
    }
}
