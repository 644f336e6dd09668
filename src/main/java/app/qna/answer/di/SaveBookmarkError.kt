package app.qna.answer.di

import f.a.d.g_2
import m.a.b_2

/**
 * Logs a failed bookmark save; nothing is rolled back.
 */
internal object SaveBookmarkError : g_2<Throwable> {
    override fun accept(t: Throwable) {
        b_2.e(t)
    }
}
