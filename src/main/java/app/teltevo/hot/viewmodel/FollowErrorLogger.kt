/*
 * Logs a failed follow or unfollow request through Timber only.
 */
package app.teltevo.hot.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object FollowErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
