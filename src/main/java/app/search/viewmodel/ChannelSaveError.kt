/*
 * Error handler for saving a channel bookmark; it only logs the throwable.
 */
package app.search.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

object ChannelSaveError: Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
