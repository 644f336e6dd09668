/*
 * Logs a failed bookmark cancellation at error level, leaving the bookmarked value unchanged.
 */
package app.tutor.classdetail

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object CancelBookmarkErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e("error cancelBookmark: $throwable")
    }
}
