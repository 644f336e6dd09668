/*
 * Success handler for comment-like removal that accepts the response and does nothing else.
 */
package app.board.callback

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal object DeleteCommentLikeSuccessConsumer: Consumer<Response> {
    override fun accept(t: Response) {
    }
}
