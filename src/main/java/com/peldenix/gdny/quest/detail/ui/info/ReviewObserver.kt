/*
 * Passes each non-null reviews response to setReview; a null emission is ignored and leaves the
 * review section unchanged.
 */
package com.peldenix.gdny.quest.detail.ui.info

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.channel.model.ReviewsResponse

internal class ReviewObserver(private val fragment: QuestTabInfoFragment) : Observer<ReviewsResponse> {
    override fun onChanged(t: ReviewsResponse?) {
        t?.run { fragment.setReview(t) }
    }
}
