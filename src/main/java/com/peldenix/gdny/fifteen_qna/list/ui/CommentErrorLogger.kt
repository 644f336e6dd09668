/*
 * Rx consumer that logs each received throwable as an error through Timber.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object CommentErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }
}
