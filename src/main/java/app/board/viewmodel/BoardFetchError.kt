/*
 * Stateless singleton error callback that only logs the throwable with Timber.
 */
package app.board.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

object BoardFetchError : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
