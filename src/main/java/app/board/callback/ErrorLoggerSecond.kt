package app.board.callback

import f.a.d.g_2
import m.a.b_2

object ErrorLoggerSecond : g_2<Throwable> {
    /**
     * Every throwable goes to b_2.e unchanged; nothing is rethrown or filtered.
     */
    override fun accept(e: Throwable) {
        b_2.e(e)
    }
}
