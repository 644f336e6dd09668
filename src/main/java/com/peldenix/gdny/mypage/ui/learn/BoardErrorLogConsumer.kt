/*
 * Logs each error through Timber when a board bookmark save or delete fails.
 */
package com.peldenix.gdny.mypage.ui.learn

import io.reactivex.functions.Consumer
import timber.log.Timber

object BoardErrorLogConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
