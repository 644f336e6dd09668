/*
 * On a failed follow, runs the optional callback first, then logs the error through Timber.
 */
package app.expert.consulting.factory

import io.reactivex.functions.Consumer

import timber.log.Timber

class FollowUserErrorConsumer(val onErrorCallback: (() -> Unit)?) : Consumer<Throwable> {
    override fun accept(e: Throwable) {

        onErrorCallback?.invoke()
        Timber.e(e)
    }
}
