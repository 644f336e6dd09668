/*
 * Logs a failed favorite place request as an error, including the throwable's text.
 */
package app.tutor.home.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object FavoritePlaceErrorConsumer: Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error getFavoritePlace $e")
    }
}
