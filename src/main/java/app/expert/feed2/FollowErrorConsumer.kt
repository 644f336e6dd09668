/*
 * Reports a failed follow by running the optional caller callback first and then logging the
 * error.
 */
package app.expert.feed2

import io.reactivex.functions.Consumer
import timber.log.Timber

internal class FollowErrorConsumer(private val onError: (() -> Unit)?) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        onError?.invoke()
        Timber.e(t)
    }
}
