package com.peldenix.gdny.post.md.normal

import com.peldenix.gdny.repository.legacy.model.BoardResponse
import f.a.d.g_2
import m.a.b_2

/**
 * Stores the regular board, then requests recommended tags.
 */
class BoardConsumer(val activity: PostActivity) : g_2<BoardResponse> {

    override fun accept(response: BoardResponse?) {
        // A null response throws; setting the board comes before the tag request.
        val board = response!!.board
        activity.setBoardData(board)
        activity.fetchRecommendedTags()

        b_2.d("getBoard " + response)
    }
}
