/*
 * Receives the live bookmark delete response and discards it.
 */
package app.home.feed

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

object LiveDeleteResultConsumer : Consumer<Response> {
    override fun accept(t: Response) {

    }
}
