/*
 * Runnable that renders the fragment's feed item body JSON and attachments into its layout_dynamic
 * container.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.widget.LinearLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.post.md.util.PostBodyViewerAdapter

internal class BodyInflateTask(
    private val host: FeedListFragment
) : Runnable {
    override fun run() {

        // Must run while the fragment is attached and has a view, or these calls throw.
        PostBodyViewerAdapter.inflatePostBodyView(
            host.context!!,
            host.feedItem?.attachments,
            host.requireView().findViewById<LinearLayout>(R.id.layout_dynamic),
            host.feedItem?.body_json
        )
    }
}
