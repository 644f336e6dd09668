/*
 * Forwards the feed author's user_id to the activity's profile action, using the feed given at
 * construction.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import app.feed.model.FeedViewModel

class ProfileClickHandler(private val feed: FeedViewModel,
                          private val activity: HomeFeedShowAllActivity): (View)->Unit {

    override fun invoke(view: View) {
        activity.onProfileClick(feed.user_id)
    }

}
