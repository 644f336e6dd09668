package com.peldenix.gdny.post.legacy

import android.view.View
import com.peldenix.gdny.interest.ui.newIntentForHomeNewRecommendSelectActivity

/**
 * Request code 51 must match the activity's result handling; argument 2 is passed as is.
 */
internal class FeedAddRecommendClick(private val activity: FeedAddActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val forHomeNewRecommendSelectActivity = activity.newIntentForHomeNewRecommendSelectActivity(2)
        activity.startActivityForResult(forHomeNewRecommendSelectActivity, 51)
    }
}
