/*
 * Error callback that posts false to viewModel.refreshBoard and logs the throwable with Timber.
 */
package app.board.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

class BoardSaveError(val viewModel: QnaBoardViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        viewModel.refreshBoard.postValue(false)
        Timber.e(t)
    }
}
