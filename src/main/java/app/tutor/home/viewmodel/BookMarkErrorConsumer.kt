package app.tutor.home.viewmodel

import f.a.d.Consumer
import m.a.Timber

/**
 * Logs the error only; nothing is retried or undone.
 */
internal object BookMarkErrorConsumer: Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error setBookMark $e")
    }
}
