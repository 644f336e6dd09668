package app.feed.callbacks

import f.a.d.g_2
import m.a.b_2

/**
 * The throwable, which may be null, is handed to b_2.e unchanged.
 */
internal object ErrorLogConsumer6 : g_2<Throwable> {
    override fun accept(e: Throwable?) {
        b_2.e(e)
    }
}
