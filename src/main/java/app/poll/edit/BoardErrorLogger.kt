/*
 * Logs a failed board load as an error through Timber.
 */
package app.poll.edit

import io.reactivex.functions.Consumer
import timber.log.Timber

object BoardErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e("error getBoard $t")
    }
}
