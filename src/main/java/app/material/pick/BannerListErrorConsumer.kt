/*
 * Logs a failed banner request; the chain's doFinally still moves on to pick types.
 */
package app.material.pick

import io.reactivex.functions.Consumer
import timber.log.Timber

object BannerListErrorConsumer : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
