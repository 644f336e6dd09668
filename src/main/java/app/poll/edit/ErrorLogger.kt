package app.poll.edit

import f.a.d.g_2

object ErrorLogger : g_2<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
        // Logs a fixed message rather than the throwable text; the stack trace above carries the
        // detail.
        m.a.b_2.e("error ${Unit}")
    }
}
