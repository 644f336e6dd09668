/*
 * Click handler that opens the feed group screen, and its result comes back to the activity under
 * request code 52.
 */
package com.peldenix.gdny.post.legacy

import android.view.View

internal class FeedAddGroupClick(private val activity: FeedAddActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.startActivityForResult(activity.newIntentForFeedGroupActivity(), 52)
    }
}
