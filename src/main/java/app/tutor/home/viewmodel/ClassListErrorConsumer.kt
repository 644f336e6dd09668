package app.tutor.home.viewmodel

import f.a.d.Consumer
import m.a.Timber

/**
 * Logs the error only; the concat in loadTutorAllApi stops after this.
 */
internal object ClassListErrorConsumer: Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error getClassList $e")
    }
}
