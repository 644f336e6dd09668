package app.marketplace.model

import io.reactivex.functions.Consumer
import m.a.b_2

/**
 * Forwards any Throwable to b_2.e; keeps no state, so one instance serves all subscribers.
 */
internal object ThrowableLogConsumerG : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        b_2.e(t)
    }
}
