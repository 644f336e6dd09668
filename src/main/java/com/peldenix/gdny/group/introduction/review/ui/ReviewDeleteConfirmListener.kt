package com.peldenix.gdny.group.introduction.review.ui

/** Click handler for the delete-confirmation dialog. Captures the
 *  id of the review to delete and asks the Activity to delete that one. */
internal class ReviewDeleteConfirmListener(
        private val activity: ReviewListActivity,
        private val reviewId: Long?
) : android.content.DialogInterface.OnClickListener {
    /**
     * reviewId may be null; which button was pressed is ignored, so this must only be set as the
     * positive button.
     */
    override fun onClick(dialog: android.content.DialogInterface, which: Int) {
        activity.deleteReviewApi(reviewId)
    }
}
