/*
 * Logs the received error at error level through Timber and does nothing else.
 */
package account.data

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object BannerErrorConsumer : Consumer<Throwable>{
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
