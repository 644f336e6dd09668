/*
 * Logs the response of the device-token save at debug level; a null response is logged as the text
 * null.
 */
package account.data

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object DeviceTokenSavedConsumer : Consumer<Response> {
    override fun accept(response: Response?) {
        Timber.d("saveDeviceToken $response")
    }
}
