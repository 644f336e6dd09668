/*
 * Singleton RxJava error handler that only logs each Throwable it receives through Timber.
 */
package app.search.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * 에러 로깅
 */

object BoardBookmarkErrorLogger : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e(e)
    }

}
