/*
 * Logs a tutor load failure and clears the view model's composite disposable, which disposes every
 * subscription it holds, including ones started by other loaders.
 */
package app.tutor.home.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

internal class TutorLoadErrorConsumer(private val viewModel: TutorHomeViewModel): Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("loadTutorAllApi Error.")
        viewModel.compositeDisposable.clear()
    }
}
