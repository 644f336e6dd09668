/*
 * Logs each Rx error it receives through Timber at error level.
 */
package app.qna.sytavik.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogConsumer: Consumer<Throwable>{
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
