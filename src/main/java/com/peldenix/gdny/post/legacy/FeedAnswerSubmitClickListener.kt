/*
 * Click handler that picks one of four activity calls: an answerId of -1 selects the new-answer
 * pair, any other id selects the edit pair, and whether resultImages is empty decides within each
 * pair.
 */
package com.peldenix.gdny.post.legacy

import android.view.View

internal class FeedAnswerSubmitClickListener(private val activity: FeedAnswerActivity) :View.OnClickListener {

    override fun onClick(view: View?) {
        // Example: -1 with two images calls sendAnswerWithImages, while 7 with no images calls
        // sendFeed.
        if (activity.answerId == -1L ) {
            // 새로 생성
            if (activity.resultImages.size > 0) {
                activity.sendAnswerWithImages()
            } else {
                activity.sendFeedAnswer()
            }
        } else {
            // 수정
            if (activity.resultImages.size > 0) {
                activity.sendFeedEdit()
            } else {
                activity.sendFeed()
            }
        }
    }
}
