/*
 * Builds the material pick screen's list by running requests in a strict chain: a banner list,
 * then the pick types, then one board pick request per type in turn. Each response handler appends
 * items to the shared pickList. BoardPicksFinishedAction publishes a copy through picks once the
 * type list runs out. Each step starts in the previous step's doFinally, so one chain's requests
 * run one after another and items land in request order. updateUi is the entry point; calling
 * fetchPickTypes or fetchBoardPicks directly skips the clearing of pickList.
 */
package app.material.pick

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.feed.api.FeedTarget
import app.home.item.TypeABoardItemViewModel
import app.feed.adapter3.BoardViewType
import app.feed.holder.ModuleTypeBBoardListViewModel
import app.feed.holder.ModuleTypeCBoardListViewModel
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.BoardPick
import com.peldenix.gdny.repository.legacy.model.BoardPicksResponse
import com.peldenix.gdny.repository.legacy.model.HomeBannerListResponse
import com.peldenix.gdny.repository.legacy.model.PickTypesResponse
import com.peldenix.gdny.repository.local.LocalRepository
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber

class MaterialPickViewModel( val localRepository: LocalRepository,
                             val repository: Repository,
                             initialCategoryId: Long
): BaseViewModel() {
    var categoryId: Long? = null
    /**
     * Written only by BoardPicksFinishedAction, through postValue; picks exposes it as read-only.
     */
    internal val _picks = MutableLiveData<List<MaterialPickItemViewModel>>()
    val picks: LiveData<List<MaterialPickItemViewModel>>
        get() = _picks
    /**
     * Accumulator that the response consumers fill in arrival order; it relies on the chain
     * running one step at a time.
     */
    internal val pickList: MutableList<MaterialPickItemViewModel>  = ArrayList()

    init {
        // -1 marks no category. For example, 42 stays 42 and -1 becomes null, and that null is
        // then passed to every repository call.
        categoryId = if (initialCategoryId == -1L) null else initialCategoryId
    }

    /**
     * Clearing first drops the previous refresh's items. The list already published is a separate
     * copy, so observers keep it until the new one arrives.
     */
    fun updateUi() {
        pickList.clear()
        fetchBannerList()
    }
    /**
     * Called by FetchPickTypesAction after the banner request ends, whether it succeeded or
     * failed; PickTypesConsumer then starts the board pick loop.
     */
    internal fun fetchPickTypes() {
        run {
            compositeDisposable += repository.getPickTypes(categoryId, "material")
                    .compose(createObservableTransformer<PickTypesResponse>())
                    .subscribe(PickTypesConsumer(this), PickTypesErrorConsumer)
        }
    }

    // Loads one pick type per request; the finally action continues with the rest
    // and publishes the collected items once none are left.
    internal fun fetchBoardPicks(picks: MutableList<String>) {
        run {
            // removeAt(0) both picks this request's type and shrinks the shared list that the
            // finally action checks, so the list must not be empty here. For example, ["x","y"]
            // requests "x" and leaves ["y"]. The finally action then requests "y", finds the list
            // empty and publishes.
            compositeDisposable += repository.getBoardPicks(categoryId, picks.removeAt(0))
                    .compose(createObservableTransformer<BoardPicksResponse>())
                    .doFinally(BoardPicksFinishedAction(this, picks))
                    .subscribe(BoardPicksConsumer(this), BoardPicksErrorConsumer)
        }
    }

    private fun fetchBannerList() {
        run {
            // doFinally runs after success or error, so a failed banner request still moves on to
            // pick types.
            compositeDisposable += repository.requestGetBannerList(categoryId)
                    .compose(createObservableTransformer<HomeBannerListResponse>())
                    .doFinally(FetchPickTypesAction(this))
                    .subscribe(BannerListConsumer(this), BannerListErrorConsumer)
        }
    }

    /**
     * Maps a pick to its card model using its first board and its pick_type. It returns null when
     * items is null or empty, when pick_type is null, or when the type has no card here;
     * BoardPicksConsumer then skips the pick.
     */
    internal fun createItemViewModel(pick: BoardPick): FeedTarget? {
        var itemViewModel: FeedTarget? = null
        try {
            // An empty items list makes get(0) throw IndexOutOfBoundsException, which is caught
            // below, so the method returns null.
            val board = pick.items?.get(0)
            board?.let {
                // Returns the result while it is still null, since nothing has been assigned yet.
                val pickType = pick.pick_type ?: return itemViewModel

                val viewType = BoardViewType.viewType(pickType)

                viewType?.let {
                    when (viewType) {

                        BoardViewType.A1, BoardViewType.B1 -> {
                            // board_type chooses between two fixed labels: "secret_post" gets the
                            // first, and any other value or null gets the second.
                            val boardType = if(board.board_type == "secret_post") "노하우" else "자료"
                            val url = board.board_cover?.firstOrNull()?.url ?: ""

                            // A1 and B1 are built from the same fields; only A1 uses the variant
                            // with the all button.
                            itemViewModel = if (viewType == BoardViewType.A1) {
                                TypeABoardWithAllButtonViewModel(board,
                                        boardType,
                                        board.title ?: "",
                                        url,
                                        board.body ?: "",
                                        board.board_tags?.firstOrNull() ?: "",
                                        board.current_user_actions?.bookmarked ?: false
                                )
                            } else {
                                TypeABoardItemViewModel(board,
                                        boardType,
                                        board.title ?: "",
                                        url,
                                        board.body ?: "",
                                        board.board_tags?.firstOrNull() ?: "",
                                        board.current_user_actions?.bookmarked ?: false
                                )
                            }
                        }

                        // A3 and A4 pass the pick's whole items list rather than just its first
                        // board; A4 replaces a null title or description with an empty string.
                        BoardViewType.A3 -> {
                            itemViewModel = ModuleTypeBBoardListViewModel(pick.title,
                                    pick.description,
                                    pick.items
                            )
                        }

                        BoardViewType.A4 -> {
                            itemViewModel = ModuleTypeCBoardListViewModel(pick.title ?: "",
                                    pick.description ?: "",
                                    pick.items
                            )
                        }


                        else -> {
                            itemViewModel = null
                        }
                    }
                }
            }

        } catch (e: IndexOutOfBoundsException) {
            // Logged and swallowed, so the result stays null.
            Timber.e(e)
        }

        return itemViewModel
    }

    fun onBoardBookmark(boardId: Long, isBookmarkSelected: Boolean, listener: (Boolean) -> Unit) {
        // The flag is the current state: if not bookmarked, the board is saved; if bookmarked, it
        // is deleted.
        val bookmarkObservable = if (!isBookmarkSelected) {
            repository.saveBoardMessage(boardId)
        } else {
            repository.deleteBoardMessage(boardId)
        }

        run {
            // The listener hears the new state only on success. On error, BookmarkErrorConsumer
            // only logs and the listener is not called.
            compositeDisposable += bookmarkObservable.compose(createObservableTransformer<Response>())
                    .subscribe(BookmarkResponseConsumer(listener, isBookmarkSelected), BookmarkErrorConsumer)
        }
    }
}
