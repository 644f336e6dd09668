/*
 * Turns a review-list action code into an Activity call. Codes 0 and 1 open the add-review screen
 * with request code 14, and codes 2 to 4 pass the id to the Activity's delete and pin calls. Any
 * code, even an unmatched one, first sets mChange.
 */
package com.peldenix.gdny.group.introduction.review.ui

import com.peldenix.gdny.repository.common.model.Review

/** Review action callback. Branches on the action int (0 write a new review
 *  / 1 edit the given review / 2 delete-confirm / 3 set pin / 4 remove pin). */
internal class ReviewActionHandler(
        private val activity: ReviewListActivity
) : Function3<Int, Long, Review?, Unit> {
    override fun invoke(action: Int, reviewId: Long, review: Review?) {
        activity.mChange = true
        when (action) {
            // Editing passes the review's id, rating and body, which arrive as nulls when review
            // is null; action 0 leaves these arguments out entirely.
            1 -> activity.startActivityForResult(activity.newIntentForAddReviewActivity(
                activity.channelId,
                activity.channelCover, activity.channelName, activity.channelIntroduction, activity.specialistNickname, activity.channelUserCount,
                review?.id, review?.rating, review?.body), 14)
            2 -> activity.showDeleteDialog(reviewId)
            3 -> activity.setReviewPin(reviewId)
            4 -> activity.deleteReviewPinApi(reviewId)
            0 -> activity.startActivityForResult(activity.newIntentForAddReviewActivity(
                activity.channelId,
                activity.channelCover, activity.channelName, activity.channelIntroduction, activity.specialistNickname, activity.channelUserCount), 14)
        }
    }
}
