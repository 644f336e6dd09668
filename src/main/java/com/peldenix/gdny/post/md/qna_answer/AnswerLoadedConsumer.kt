/*
 * Receives the loaded answer, re-enables the upload button, and passes the response's board to the
 * activity to fill the editor.
 */
package com.peldenix.gdny.post.md.qna_answer

import com.peldenix.gdny.repository.legacy.model.BoardResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

class AnswerLoadedConsumer(private val activity: PostAnswerActivity) : Consumer<BoardResponse> {
    override fun accept(response: BoardResponse) {
        Timber.d("getAnswer " + response)
        activity.setUploadButtonEnabled(true)
        val board = response.board
        activity.setBoardAnswerData(board)
    }

}
