/*
 * Click handler that sends a comment through the activity only when its feedType is not
 * "anonymous".
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View

internal class AnonymousCheckClick(
    private val activity: HomeFeedShowAllActivity
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        when {
            activity.feedType != "anonymous" -> activity.sendComment()
        }
    }
}
