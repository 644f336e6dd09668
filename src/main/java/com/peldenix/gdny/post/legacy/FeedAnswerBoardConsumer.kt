/*
 * RxJava consumer that hands the board from a BoardResponse to the activity's bindBoard, then logs
 * the whole response at debug level.
 */
package com.peldenix.gdny.post.legacy

import com.peldenix.gdny.repository.legacy.model.BoardResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class FeedAnswerBoardConsumer<T>(private val activity: FeedAnswerActivity) : Consumer<BoardResponse> {

    override fun accept(response: BoardResponse) {
        val board = response.board
        activity.bindBoard(board)
        Timber.d("requestInterestList $response")

    }

}
