/*
 * Logs a failed profile request; avatar and nickname then stay unset.
 */
package app.poll.edit

import timber.log.Timber

internal object ProfileErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e("error getProfileForUser $t")
    }
}
