/*
 * Rx success consumer for a board response: stores the first mapped board as the activity's feed,
 * sets feedType from board_type, then binds views for that type.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import com.peldenix.gdny.repository.legacy.model.BoardResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class BoardResponseHandler(
    private val activity: HomeFeedShowAllActivity,
    private val bindView: Boolean
) : Consumer<BoardResponse> {
    override fun accept(response: BoardResponse?) {
        // A null response throws here; an empty mapping leaves feed null, and the feed!! in the
        // log line then throws.
        activity.feed = activity.viewModelMapper.map(response!!.board).firstOrNull()
        Timber.d("complete!!!! ${activity.feed} ${activity.feed!!.id}")
        // secret_post boards are treated as quarovex, qna stays qna, anything else is normal.
        activity.feedType =
            when {
                response.board.board_type == "secret_post" -> "quarovex"
                response.board.board_type == "qna" -> "qna"
                else -> "normal"
            }
        activity.bindByBoardType(bindView)
    }
}
