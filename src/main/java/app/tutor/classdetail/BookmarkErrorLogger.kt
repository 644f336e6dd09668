/*
 * Logs a failed bookmark request at error level and changes no state.
 */
package app.tutor.classdetail

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object BookmarkErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e("error bookmark: $throwable")
    }
}
