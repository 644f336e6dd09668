package app.qna.answer.di

import f.a.d.g_2
import m.a.b_2

/**
 * Logs the failure; questionBody keeps its last value.
 */
internal object BoardErrorHandler : g_2<Throwable> {
    override fun accept(t: Throwable?) {
        b_2.e("error getBoard: $t")
    }
}
