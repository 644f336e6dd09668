package app.poll.edit

import f.a.d.g_2
import m.a.b_2

object BoardErrorLogger : g_2<Throwable> {
    override fun accept(t: Throwable) {
        // Logs only the throwable's text, never a stack trace.
        b_2.e("error getBoard $t")
    }
}
