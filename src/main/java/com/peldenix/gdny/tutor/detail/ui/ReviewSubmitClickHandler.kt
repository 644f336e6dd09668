package com.peldenix.gdny.tutor.detail.ui

import android.view.View
import android.widget.ProgressBar
import com.peldenix.talvaren.R

/**
 * Submits the review form. A reviewId of null or -1 both count as a new review and go to
 * addReview.
 */
internal class ReviewSubmitClickHandler(private val activity: TutorReviewAddActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Ignore taps while a request is still running
        val progressBar = activity.findViewById<ProgressBar>(R.id.view_loading)
        if (progressBar.visibility == View.VISIBLE)
            return

        // A known review id means an existing review is edited
        if (activity.reviewId != null && activity.reviewId != -1L)
            activity.updateReview()
        else
            activity.addReview()
    }

}
