/*
 * Success handler for a bookmark save that accepts the response and does nothing else.
 */
package app.board.callback

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal object SaveBookMarkSuccessConsumer: Consumer<Response> {
    override fun accept(t: Response) {
    }
}
