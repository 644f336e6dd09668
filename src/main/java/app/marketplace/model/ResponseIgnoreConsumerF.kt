/*
 * Stateless RxJava Consumer singleton that accepts any Response and does nothing with it.
 */
package app.marketplace.model

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal object ResponseIgnoreConsumerF : Consumer<Response> {
    override fun accept(response: Response) {
        /* ignore */
    }
}
