/*
 * Logs the error from saving the device token at debug level only.
 */
package account.data

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object DeviceTokenErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.d("error saveDeviceToken $t")
    }

}
