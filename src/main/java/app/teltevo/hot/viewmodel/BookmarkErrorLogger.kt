/*
 * Logs a failed bookmark request through Timber without notifying any listener.
 */
package app.teltevo.hot.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object BookmarkErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable?) {
        Timber.e(error)
    }
}
