/*
 * Logs any error it receives at error level through Timber, and nothing more.
 */
package account.data

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object BillsProductErrorConsumer : Consumer<Throwable>{
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
