/*
 * On a failed board request, logs the throwable with Timber and then calls back with a null list
 * and null meta, so the caller still gets a reply.
 */
package com.peldenix.gdny.mypage.qna

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Meta
import io.reactivex.functions.Consumer
import timber.log.Timber

class ErrorHandlerConsumer(private val callback: (List<Board>?, Meta?) -> Unit) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
        callback.invoke(null, null)
    }
}
