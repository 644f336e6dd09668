package com.peldenix.gdny.post.rawtext

import android.app.Activity
import com.peldenix.gdny.repository.common.model.Board

internal class UploadSuccessHandler(private val activity: PostQuestionActivity) : f.a.d.g<Board> {
    override fun accept(board: Board) {
        m.a.b.d("uploadFeed = $board")
        // A null board id means no result is set and the screen does not close.
        board.id?.let { activity.finishWithResult(Activity.RESULT_OK, it)  }
    }
}
