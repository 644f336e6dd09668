package account.data

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Logs the error; the profile state is left as is.
 */
internal object UserProfileErrorConsumer : Consumer<Throwable>{
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
