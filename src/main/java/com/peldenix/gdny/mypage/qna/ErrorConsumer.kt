/*
 * Logs the error, then calls the callback with null, null; the page callbacks ignore a null
 * result, so no page is delivered.
 */
package com.peldenix.gdny.mypage.qna

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Meta
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class ErrorConsumer(private val callback: ((List<Board>?, Meta?) -> Unit)) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Timber.e(error)
        callback(null, null)
    }
}
