/*
 * Logs each received error through Timber; used when a study-class bookmark request fails.
 */
package com.peldenix.gdny.mypage.ui.learn

import io.reactivex.functions.Consumer
import timber.log.Timber

object BoardBookmarkErrorLogConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
