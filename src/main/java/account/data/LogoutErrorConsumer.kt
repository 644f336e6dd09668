/*
 * Logs any logout error at error level through Timber, and nothing else.
 */
package account.data

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object LogoutErrorConsumer : Consumer<Throwable>{
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
