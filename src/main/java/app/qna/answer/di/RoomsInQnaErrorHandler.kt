package app.qna.answer.di

import f.a.d.g_2
import m.a.b_2

/**
 * Logs the failure only; the answer count and list keep their previous values.
 */
internal object RoomsInQnaErrorHandler : g_2<Throwable> {
    override fun accept(t: Throwable?) {
        b_2.e("error getRoomsInBoard: $t")
    }
}
