/*
 * Opens the profile screen for a given profile id, passing a null id through unchanged.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import app.feed.model.FeedViewModel

internal class OpenProfileAction(val board: FeedViewModel, val activity: HomeFeedShowAllActivity) : (Long?)->Unit {
    override fun invoke(profileId: Long?) {
        activity.startActivity(activity.newIntentForProfileActivity(profileId))
    }
}
