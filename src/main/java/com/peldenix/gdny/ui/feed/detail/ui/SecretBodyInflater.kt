/*
 * Rx consumer that, on each tick, renders the activity's feed body JSON and attachments into the
 * view's layout_secret_feed container; the tick value is ignored.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import android.widget.LinearLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.post.md.util.PostBodyViewerAdapter
import io.reactivex.functions.Consumer

internal class SecretBodyInflater(
    private val view: View,
    private val activity: HomeFeedShowAllActivity
) : Consumer<Long> {
    override fun accept(tick: Long) {
        PostBodyViewerAdapter.inflatePostBodyView(
            view.context,
            activity.feed?.attachments,
            view.findViewById<LinearLayout>(R.id.layout_secret_feed),
            activity.feed?.body_json
        )
    }
}
