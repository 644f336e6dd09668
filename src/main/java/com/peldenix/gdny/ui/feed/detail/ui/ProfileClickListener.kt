/*
 * Opens the profile for the loaded feed's user_id, passing null when no feed is set.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View

internal class ProfileClickListener(
    private val activity: HomeFeedShowAllActivity
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        activity.onProfileClick(
            activity.feed?.user_id
        )
    }
}
