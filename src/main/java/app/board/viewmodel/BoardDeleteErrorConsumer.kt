/*
 * Handles a failed board deletion by posting false to the view model's delete result, then logs
 * the throwable.
 */
package app.board.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

class BoardDeleteErrorConsumer internal constructor(private val viewModel: BoardViewModel) :
    Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        viewModel.boardDeleteResult.postValue(false)
        Timber.e(throwable)
    }
}
