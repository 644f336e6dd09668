package app.qna.answer.di

import f.a.d.g_2
import m.a.b_2

/**
 * Logs the error only; the view model state stays unchanged.
 */
internal object LogError : g_2<Throwable> {
    override fun accept(t: Throwable) {
        b_2.e(t)
    }
}
