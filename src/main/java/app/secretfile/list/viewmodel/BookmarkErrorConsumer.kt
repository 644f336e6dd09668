/*
 * Handles a failed bookmark request: it logs the error and posts the row's position with a null
 * item to the view model.
 */
package app.secretfile.list.viewmodel

import app.home.item.TypeCSecondBoardItemViewModel

import io.reactivex.functions.Consumer

import timber.log.Timber

internal class BookmarkErrorConsumer(
        private val viewModel: SecretFilesViewModel,
        private val position: Int,
        private val itemViewModel: TypeCSecondBoardItemViewModel) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.e(t)

        // postValue hands the value over to the main thread, so this consumer may run on any
        // thread.
        viewModel.mutableUpdatedSecretFile.postValue(Pair(position, null))
    }
}
