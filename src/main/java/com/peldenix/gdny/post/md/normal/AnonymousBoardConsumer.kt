/*
 * Handles a successful anonymous-board fetch: passes the response's anonymous_board to the
 * activity, requests recommended tags, then logs the response.
 */
package com.peldenix.gdny.post.md.normal

import com.peldenix.gdny.repository.legacy.model.AnonymousBoardResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

class AnonymousBoardConsumer(val activity: PostActivity) : Consumer<AnonymousBoardResponse> {

    override fun accept(response: AnonymousBoardResponse?) {
        val board = response!!.anonymous_board
        activity.setBoardData(board)
        activity.fetchRecommendedTags()

        Timber.d("getAnonymousBoard " + response)
    }
}
