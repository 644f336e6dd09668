package app.home.feed

import f.a.d.g_2
import m.a.b_2

/**
 * Logs a class list failure only; no fallback data is posted.
 */
object ClassListErrorConsumer : g_2<Throwable> {
    override fun accept(t: Throwable) {
        b_2.e(t)
    }
}
