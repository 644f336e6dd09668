/*
 * Submits a review from the answer side by passing the rating and body to sendReview with "1",
 * where QuestionReviewAction passes "0".
 */
package com.peldenix.gdny.ui.qna_chat.ui

class AnswerReviewAction(val holder: ReviewButtonClickListener2) : (Long, String) -> Unit {

    override fun invoke(rating: Long, body: String) {
        holder.reviewButtonHost.reviewListHandler.fetchHost.reviewHost.fragment.apply {

            viewModel.sendReview(boardId, roomId, rating, "1", body, AnswerReviewCallback(this@AnswerReviewAction))
        }
    }
}
