/*
 * When a bookmark toggle fails, logs the error and posts the row position with a null item, so
 * observers of updatedQuarovex can tell that row's toggle failed.
 */
package app.quarovex.viewmodel

import app.home.item.TypeCSecondBoardItemViewModel
import io.reactivex.functions.Consumer
import timber.log.Timber

class BookmarkErrorConsumer(private val viewModel: QuarovexListViewModel,
                            private val position:Int,
                            private val item: TypeCSecondBoardItemViewModel) : Consumer<Throwable> {

    override fun accept(e:Throwable) {
        Timber.e(e)
        viewModel._updatedQuarovex.postValue(Pair(position, null))
    }
}
