/*
 * After sendReview succeeds, reruns setupSwipeRefresh on the fragment reached through the holder
 * chain; a failure is ignored.
 */
package com.peldenix.gdny.ui.qna_chat.ui

class QuestionReviewCallback(private val action: QuestionReviewAction) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            action.holder.binder.holder.fetchHost.reviewHost.fragment.setupSwipeRefresh()
        }
    }
}
