/*
 * Logs any error from the access-token request at debug level and otherwise ignores it.
 */
package account.data

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object AccessTokenErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.d("error getAccessTokenForTwilioSdk $t")
    }

}
