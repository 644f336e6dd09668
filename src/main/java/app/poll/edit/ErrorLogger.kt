/*
 * Prints the throwable's stack trace, then writes an error line through Timber.
 */
package app.poll.edit

import io.reactivex.functions.Consumer

object ErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
        timber.log.Timber.e("error ${Unit}")
    }
}
