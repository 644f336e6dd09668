/*
 * Handles a board returned after posting: it logs the board, then finishes the posting screen with
 * RESULT_OK and the board id.
 */
package com.peldenix.gdny.post.rawtext

import android.app.Activity
import com.peldenix.gdny.repository.common.model.Board

internal class UploadSuccessConsumer(private val activity: PostQuestionActivity) : io.reactivex.functions.Consumer<Board> {
    override fun accept(board: Board) {
        timber.log.Timber.d("uploadFeed = $board")
        // A board with a null id is only logged, and the screen stays open.
        board.id?.let { activity.finishWithResult(Activity.RESULT_OK, it) }
    }
}
