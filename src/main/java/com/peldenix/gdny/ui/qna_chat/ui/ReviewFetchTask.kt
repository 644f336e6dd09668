/*
 * Asks the chat fragment's view model for the reviews of the fragment's board and room, and hands
 * the result list to a ReviewListConsumer that can reach back to the fragment through this task.
 */
package com.peldenix.gdny.ui.qna_chat.ui

class ReviewFetchTask(internal val reviewHost : ChatStatusAction):Runnable {
    override fun run() {
        reviewHost.fragment.viewModel
            .getReview(reviewHost.fragment.boardId, reviewHost.fragment.roomId,ReviewListConsumer(this))
    }

}
