package com.peldenix.gdny.mypage.qna

import f.a.d.Consumer
import m.a.b_2

/**
 * Logs stream errors without rethrowing or notifying the UI.
 */
object ErrorLogger : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        b_2.e(e)
    }

}
