package app.home.feed

import f.a.d.g_2
import m.a.b_2

/**
 * Logs a live bookmark delete failure through b_2.
 */
object LiveDeleteErrorConsumer : g_2<Throwable> {
    override fun accept(t: Throwable) {
        b_2.e(t)
    }
}
