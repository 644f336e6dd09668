/*
 * Logs a fixed error message when the combined home pick and banner load fails.
 */
package app.tutor.home.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object C2CLoadErrorConsumer: Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("loadC2CAllApi Error.")
    }
}
