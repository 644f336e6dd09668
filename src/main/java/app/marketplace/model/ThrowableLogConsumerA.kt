package app.marketplace.model

import io.reactivex.functions.Consumer
import m.a.b_2

/**
 * Stateless singleton error handler; every Throwable is passed to b_2.e.
 */
internal object ThrowableLogConsumerA : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        b_2.e(t)
    }
}
