/*
 * Handles a fetched BoardResponse by storing its board on FeedAddActivity and then asking the
 * activity to load recommended tags. Tags are therefore requested only after the board data is
 * set.
 */
package com.peldenix.gdny.post.legacy

import com.peldenix.gdny.repository.legacy.model.BoardResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

class FeedAddBoardResponseListener(private val activity: FeedAddActivity) : Consumer<BoardResponse> {
    override fun accept(response: BoardResponse) {
        val board = response.board
        activity.setBoardData(board)

        activity.loadRecommendedTags()

        Timber.d("requestInterestList $response")
    }
}
