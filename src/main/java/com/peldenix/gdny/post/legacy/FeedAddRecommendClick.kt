package com.peldenix.gdny.post.legacy

import android.view.View
import com.peldenix.gdny.interest.ui.HomeNewRecommendSelectActivity
import com.peldenix.gdny.interest.ui.newIntentForHomeNewRecommendSelectActivity

/**
 * Opens the picker in its write view; the activity handles its result under REQUEST_CODE_FOR_FEED_COMMUNITY.
 */
internal class FeedAddRecommendClick(private val activity: FeedAddActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val forHomeNewRecommendSelectActivity = activity.newIntentForHomeNewRecommendSelectActivity(HomeNewRecommendSelectActivity.VIEW_TYPE_WRITE)
        activity.startActivityForResult(forHomeNewRecommendSelectActivity, REQUEST_CODE_FOR_FEED_COMMUNITY)
    }
}
