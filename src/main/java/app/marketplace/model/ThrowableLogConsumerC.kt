package app.marketplace.model

import io.reactivex.functions.Consumer
import m.a.b_2

/**
 * Same behavior as ThrowableLogConsumerA: each Throwable goes to b_2.e unchanged.
 */
internal object ThrowableLogConsumerC : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        b_2.e(t)
    }
}
