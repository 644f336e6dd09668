/*
 * Singleton RxJava error handler that only logs the Throwable with Timber.
 */
package app.search.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

object LectureBookmarkErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)

    }


}
