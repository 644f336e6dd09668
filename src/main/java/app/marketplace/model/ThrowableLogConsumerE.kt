package app.marketplace.model

import io.reactivex.functions.Consumer
import m.a.b_2

/**
 * Error consumer that forwards the Throwable to b_2.e and does nothing else.
 */
internal object ThrowableLogConsumerE : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        b_2.e(t)
    }
}
