package app.tutor.home.viewmodel

import f.a.d.Consumer
import m.a.Timber

/**
 * Clearing the composite also cancels unrelated requests still in flight.
 */
internal class TutorLoadErrorConsumer(private val viewModel: TutorHomeViewModel): Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("loadTutorAllApi Error.")
        viewModel.compositeDisposable.clear()
    }
}
