/*
 * Logs the membership request error at error level, and nothing more.
 */
package account.data

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object MembershipErrorConsumer : Consumer<Throwable>{
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
