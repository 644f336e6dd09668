/*
 * Handles a successful board fetch: passes the response's board to the activity, requests
 * recommended tags, then logs the response.
 */
package com.peldenix.gdny.post.md.normal

import com.peldenix.gdny.repository.legacy.model.BoardResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

class BoardConsumer(val activity: PostActivity) : Consumer<BoardResponse> {

    override fun accept(response: BoardResponse?) {
        val board = response!!.board
        activity.setBoardData(board)
        activity.fetchRecommendedTags()

        Timber.d("getBoard " + response)
    }
}
