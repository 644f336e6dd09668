/*
 * Passes the id of the response's result board to the callback, and skips the callback when that
 * id is null.
 */
package app.qna.textanswer.ui

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.qna.model.QnaResponse
import io.reactivex.functions.Consumer

class CompleteResponseConsumer(private val onComplete: (Long) -> Unit) : Consumer<QnaResponse<Board>> {

    override fun accept(response: QnaResponse<Board>) {
        response.result.id?.let(onComplete)
    }
}
