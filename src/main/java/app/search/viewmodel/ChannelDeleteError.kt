/*
 * Error handler for channel bookmark removal; it only logs the throwable.
 */
package app.search.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

object ChannelDeleteError: Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
