package app.board.callback

import f.a.d.g_2
import m.a.b_2

/**
 * Every throwable goes to b_2.e unchanged; nothing is rethrown or filtered.
 */
object ErrorLogger : g_2<Throwable> {
    override fun accept(e: Throwable) {
        b_2.e(e)
    }
}
