/*
 * Error handler for the contents-count request that only logs the throwable through Timber.
 */
package app.marketplace.model

import io.reactivex.functions.Consumer
import timber.log.Timber

object ContentsCountError : Consumer<Throwable>{
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
