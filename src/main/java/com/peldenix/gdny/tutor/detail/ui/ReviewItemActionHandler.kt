/*
 * Handles the menu choice made on a review row. The edit choice reopens the add-review screen
 * filled with the review's fields, and the delete choice opens a confirmation dialog.
 */
package com.peldenix.gdny.tutor.detail.ui

import com.peldenix.gdny.repository.tutor.domain.TutorReview

internal class ReviewItemActionHandler(private val activity: TutorReviewListActivity) : (Int, Long, TutorReview?) -> Unit {
    override fun invoke(position: Int, id: Long, review: TutorReview?) {
        // 1 edits the review, 2 deletes it
        if (position == 1) {
            // Request code 9912 routes the edit screen's result back to this activity; with a null
            // review every extra is null.
            activity.startActivityForResult(activity.newIntentForTutorReviewAddActivity(review?.concernId, review?.tutorId, review?.classId,
                    review?.id, review?.scores, review?.content), 9912)
        } else if(position == 2) {
            // Delete uses the separate id argument rather than review?.id; any position other than
            // 1 or 2 is ignored.
            activity.showDeleteDialog(id)
        }
    }
}
