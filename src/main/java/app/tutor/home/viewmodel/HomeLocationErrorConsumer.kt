package app.tutor.home.viewmodel

import f.a.d.Consumer
import m.a.Timber

/**
 * Logs the error only; homeLocationBase and locationReload are left unchanged.
 */
internal object HomeLocationErrorConsumer: Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error getHomeLocationBase $e")
    }
}
