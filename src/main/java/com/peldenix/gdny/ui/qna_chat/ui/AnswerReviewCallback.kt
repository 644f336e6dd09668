/*
 * After sendReview succeeds, runs setupSwipeRefresh on the fragment reached through the action's
 * holder chain; a failure does nothing.
 */
package com.peldenix.gdny.ui.qna_chat.ui

class AnswerReviewCallback(private val action: AnswerReviewAction) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            action.holder.reviewButtonHost.reviewListHandler.fetchHost.reviewHost.fragment.setupSwipeRefresh()
        }
    }
}
