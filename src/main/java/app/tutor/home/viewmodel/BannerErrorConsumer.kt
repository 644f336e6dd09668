/*
 * Logs a failed banner request as an error, including the throwable's text.
 */
package app.tutor.home.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object BannerErrorConsumer: Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error getBanners $e")
    }
}
