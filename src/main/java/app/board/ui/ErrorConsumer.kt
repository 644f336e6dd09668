package app.board.ui

import m.a.b_2
import f.a.d.g_2

class ErrorConsumer : g_2<Throwable> {
    override fun accept(e: Throwable) {
        // Errors are only logged, so a failed fetch leaves the previous feeds value unchanged.
        b_2.e(e)
    }

    companion object {
        /**
         * Stateless, so one shared instance serves every subscription.
         */
        val instance = ErrorConsumer()
    }
}
