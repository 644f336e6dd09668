/*
 * Logs a failed load, then reports it to the callback as null boards and null meta instead of
 * passing the error on.
 */
package com.peldenix.gdny.mypage.qna

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Meta
import io.reactivex.functions.Consumer
import timber.log.Timber

class EmptyResultErrorConsumer(
    private val callback: Function2<List<Board>?, Meta?, Unit>
) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
        callback.invoke(
            null,
            null
        )
    }
}
