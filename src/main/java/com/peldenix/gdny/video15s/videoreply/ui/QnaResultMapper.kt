/*
 * Rx mapping step that unwraps a QnaResponse to its Board result, for the upload stream in
 * VideoReplyViewModel.
 */
package com.peldenix.gdny.video15s.videoreply.ui

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.qna.model.QnaResponse
import io.reactivex.functions.Function

internal object QnaResultMapper : Function<QnaResponse<Board>, Board> {
    override fun apply(response: QnaResponse<Board>): Board = response.result
}
