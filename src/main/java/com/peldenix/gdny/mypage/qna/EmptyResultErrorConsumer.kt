package com.peldenix.gdny.mypage.qna

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Meta
import f.a.d.Consumer
import m.a.b_2

/**
 * Logs the error and then reports a null result.
 */
class EmptyResultErrorConsumer(
    private val callback: Function2<List<Board?>?, Meta?, Unit>
) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        b_2.e(e)
        // A null board list makes the page callbacks skip onResult, so the failed load stays
        // unfinished.
        callback.invoke(
            null,
            null
        )
    }
}
