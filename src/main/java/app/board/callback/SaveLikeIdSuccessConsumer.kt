/*
 * Success handler for an id-only like save that accepts the response and does nothing else.
 */
package app.board.callback

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal object SaveLikeIdSuccessConsumer: Consumer<Response> {
    override fun accept(t: Response) {
    }
}
