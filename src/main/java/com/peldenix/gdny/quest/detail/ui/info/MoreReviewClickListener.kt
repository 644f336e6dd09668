/*
 * Opens the full review list for the channel on click; unlike adding a review, it has no join or
 * user-type check.
 */
package com.peldenix.gdny.quest.detail.ui.info

import android.view.View
import com.peldenix.gdny.quest.detail.function.moreReview
import com.peldenix.gdny.repository.common.model.Channel

internal class MoreReviewClickListener(
    private val fragment: QuestTabInfoFragment,
    private val channel: Channel
) : View.OnClickListener {
    override fun onClick(view: View?) {
        moreReview(fragment.activity, questInfo = channel)
    }
}
