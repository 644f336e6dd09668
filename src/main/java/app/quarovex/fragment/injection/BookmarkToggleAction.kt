/*
 * Turns a bookmark checkbox change on a pick item into a save or delete call on the fragment's
 * view model, chosen by the item's pick type. ListObserver builds one per list update and hands it
 * to BoardListAdapter as the bookmark callback.
 */
package app.quarovex.fragment.injection

import androidx.paging.PagedList
import app.marketplace.model.MarketPlaceModel
import app.marketplace.model.MarketPlacePickChildViewModel
import timber.log.Timber

internal class BookmarkToggleAction(private val observer: ListObserver, private val pagedList: PagedList<MarketPlaceModel>?) : (Boolean, MarketPlacePickChildViewModel?) -> Unit {
    override fun invoke(isChecked: Boolean, item: MarketPlacePickChildViewModel?) {
        Timber.d("is checked ${isChecked}, pick Type ${item?.pickType}")
        // A null item yields a null pick type, and an unlisted type matches no branch, so both are
        // ignored. Inside any branch the item is non-null, so the item!! there always succeeds.
        when(item?.pickType) {
            "class_lecture_ranking3" -> {
                if(isChecked) observer.fragment.viewModel.saveLectureBookmark(id = item!!.id)
                else observer.fragment.viewModel.deleteLectureBookmark(id = item!!.id)
            }
            "secret_board_ranking3" -> {
                if(isChecked) observer.fragment.viewModel.saveBoardBookmark(id = item!!.id)
                else observer.fragment.viewModel.deleteBoardBookmark(id = item!!.id)
            }
            "all_tutor_ranking3" -> {
                if(isChecked) observer.fragment.viewModel.saveLearnBookmark(id = item!!.id)
                else observer.fragment.viewModel.deleteLearnBookmark(id = item!!.id)
            }
            "all_channel_ranking3" -> {
                if(isChecked) observer.fragment.viewModel.saveChannelBookmark(id = item!!.id)
                else observer.fragment.viewModel.deleteChannelBookmark(id = item!!.id)
            }
        }
    }
}
