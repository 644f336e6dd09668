/*
 * RxJava consumer that passes the board from a BoardResponse to the mission activity's
 * setBoardData, then logs the response at debug level.
 */
package com.peldenix.gdny.post.legacy

import com.peldenix.gdny.repository.legacy.model.BoardResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class MissionBoardConsumer<T>(private val activity: MissionFeedAddActivity) : Consumer<BoardResponse> {

    override fun accept(response: BoardResponse) {
        val board = response.board
        activity.setBoardData(board)
        Timber.d("requestInterestList $response")

    }

}
