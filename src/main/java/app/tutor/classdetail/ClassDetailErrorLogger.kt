/*
 * Logs a failed class detail request at error level; no view state changes.
 */
package app.tutor.classdetail

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ClassDetailErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e("error getClassDetail: $throwable")
    }
}
