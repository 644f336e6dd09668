/*
 * Submits a review from the dialog opened by ReviewButtonClickListener, passing "0" to sendReview
 * and a QuestionReviewCallback for the result.
 */
package com.peldenix.gdny.ui.qna_chat.ui

class QuestionReviewAction(val holder: ReviewButtonClickListener) : (Long, String) -> Unit {
    override fun invoke(rating: Long, body: String) {
        holder.binder.holder.fetchHost.reviewHost.fragment.apply {

            viewModel.sendReview(boardId, roomId, rating, "0", body, QuestionReviewCallback(this@QuestionReviewAction))
        }
    }
}
