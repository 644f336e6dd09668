/*
 * Success handler for id-only like removal that accepts the response and does nothing else.
 */
package app.board.callback

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal object DeleteLikeIdSuccessConsumer: Consumer<Response> {
    override fun accept(t: Response) {
    }
}
