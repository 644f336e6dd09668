/*
 * Keeps a paged list of board and media feed items together with the requests that read or change
 * it. boardList accumulates the loaded items, and the positions passed to the methods that look up
 * items are indexes into it. qnaList, qnaItem, commentItem, bookMarkItem and liveState publish
 * changes to observers. Page 1 comes from the in-memory cache and later pages come from
 * boardRepository, with qnaLoadingState used to skip a page request while one is running. Each
 * request is added to compositeDisposable, and its result goes to a separate consumer class that
 * calls back into these fields.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.board.BoardRepository
import com.peldenix.gdny.repository.board.model.LandeMex
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.ifNull
import com.veldaza.kinesis.KinesisAnalytics
import feed.fifteen.cache.FeedType
import feed.fifteen.cache.QnaMemoryCache
import io.reactivex.rxkotlin.plusAssign
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LandeMexListViewModel @Inject
constructor(private val localRepository: LocalRepository,
            private val boardRepository: BoardRepository,
            private val qnaRepository: QnaMemoryCache,
            private val repository: Repository): BaseViewModel() {

    // Receives only the items to add: the cached first page, one fetched page or a single loaded
    // board, never the whole accumulated boardList.
    val qnaList = MutableLiveData<List<LandeMex>>()
    // True while a page request runs. LoadingStartConsumer sets it, and LoadingFinishAction or a
    // cached first-page load clears it.
    var qnaLoadingState = MutableLiveData<Boolean>()
    val qnaItem = MutableLiveData<Int>()
    val commentItem = MutableLiveData<Int>()
    val bookMarkItem = MutableLiveData<Int>()
    // Pairs a list position with the refreshed live workflow state, which may be null.
    val liveState = MutableLiveData<Pair<Int, String?>>()

    var boardList: MutableList<LandeMex>? = mutableListOf()

    enum class PublishState(val state: String) {
        PUBLISHED("published")
    }

    // A value of -1 means no selection. findFeedIndex compares this id and mediaId against the
    // list items.
    var boardId: Long = -1
    var mediaId: Long = -1
    // A value of -1 stands for all categories and is passed to the repository as null.
    var categoryId: Long? = -1L
    // Index of the first QUESTIONS item in the unfiltered cache, or -1. fetchQnaBoards sets it and
    // getScrollPosition reads it.
    var questionsPosition: Int = -1
    val userId = localRepository.getLong("lounge_user_idx_")

    // Seeded from the cache's counters. FeedsLoadedConsumer overwrites totalPage and fetchData
    // advances currentPage.
    var totalPage: Long = qnaRepository.totalPage
    var currentPage: Long = qnaRepository.currentPage

    // Clears boardList before loading the board in boardId, so that board becomes position 0.
    fun fetchBoard() {
        val boardId = this.boardId
        boardList?.clear()
        compositeDisposable += repository.getBoard(boardId)
                .compose(createObservableTransformer())
                .subscribe(BoardLoadedConsumer(this),
                        FetchBoardErrorConsumer)
    }

    fun fetchData() {
        // Skips while a load is marked running. A null state counts as idle.
        if (qnaLoadingState.value ?: false) return
        currentPage.let { page ->
            if (page < totalPage) {
                // The counter advances before the request starts. For example, page 2 of 3
                // requests page 3, and page 3 of 3 requests nothing.
                currentPage = page + 1
                fetchQnaBoards(currentPage)
            }
        }
    }

    fun fetchQnaBoards(pageNumber: Long = 1) {
        // For page 1 only board and media items are kept, while questionsPosition below is
        // measured on the unfiltered cache list.
        val filteredList = qnaRepository.get().filter { isBoardOrMediaType(it.feed_type) }.toMutableList()
        questionsPosition = qnaRepository.get().indexOfFirst { it.feed_type == FeedType.QUESTIONS.type }
        // The first page needs no request: it is appended, posted and marked not loading at once.
        if (pageNumber == 1L) {
            boardList?.addAll(filteredList)
            qnaList.postValue(filteredList)
            qnaLoadingState.postValue(false)
        } else {
            val categoryId: Long? = when (this.categoryId) {
                -1L -> null
                else -> this.categoryId
            }
            // LoadingStartConsumer marks loading on subscribe, and doFinally clears it after
            // success, error or disposal.
            compositeDisposable += boardRepository.fetchLandeMexBoards(categoryId, pageNumber)
                    .compose(createObservableTransformer())
                    .doOnSubscribe(LoadingStartConsumer(this))
                    .doFinally(LoadingFinishAction(this))
                    .subscribe(FeedsLoadedConsumer(this),
                            FetchFeedsErrorConsumer)
        }
    }

    // A null board or id sends nothing. On success, LikeBoardConsumer increments this same Board
    // instance.
    fun likeBoard(board: Board?, position: Int) {
        board?.id?.let {
            compositeDisposable += repository.saveBoardInfiniteLike(it)
                    .compose(createObservableTransformer())
                    .subscribe(LikeBoardConsumer(this, board, position),
                            LikeBoardErrorConsumer)
        }
    }

    fun checkLiveState(position: Int) {
        // Only items with media trigger a refresh, and the position must lie within boardList.
        boardList?.get(position)?.media?.let { medium ->
            val mediaId: Long = medium.id
            compositeDisposable += repository.refreshLiveMedia(mediaId)
                    .compose(createObservableTransformer())
                    .subscribe(MediaLiveStateConsumer(medium, this, position),
                            RefreshLiveMediaErrorConsumer)
        }
    }

    fun updateLiveMedia(position: Int) {
        // A value of -1 is ignored. Any other position must be in range, and the result goes to
        // MediaCountsUpdater rather than to liveState.
        if (position == -1) return
        boardList?.get(position)?.media?.let { medium ->
            compositeDisposable += repository.refreshLiveMedia(medium.id)
                    .compose(createObservableTransformer())
                    .subscribe(MediaCountsUpdater(medium, this, position),
                            CommentErrorLogger)
        }
    }

    fun likeLiveMedia(medium: Medium?, position: Int) {
        // The medium is passed in rather than looked up, and LikeMediaConsumer increments this
        // instance.
        medium?.let {
            compositeDisposable += repository.likeMedia(it.id)
                    .compose(createObservableTransformer())
                    .subscribe(LikeMediaConsumer(this, it, position),
                            FeedErrorLogger)
        }
    }

    // True when the item at position has media. The position must be in range.
    fun checkNotNullMedia(position: Int) = boardList?.get(position)?.media != null

    fun updateBookmark(bookmarked: Boolean, position: Int) {
        // Returns for -1 or an empty list. Other positions must be in range.
        if (position == -1 || boardList.isNullOrEmpty()) {
            return
        } else {
            // With a board present, the bookmark flag is set in place. Otherwise
            // BookmarkUpdateAction receives the list, position and flag.
            boardList?.let { list ->
                list[position].board?.let {
                    it.current_user_actions?.bookmarked = bookmarked
                }.ifNull(BookmarkUpdateAction(list, this, position, bookmarked))
                // Published whether or not a flag changed. Setting the value directly needs the
                // main thread.
                qnaItem.value = position
            }
        }
    }

    fun follow(brandMemberId: Long?, position: Int) {
        // A null member id skips the request.
        brandMemberId?.let {
            compositeDisposable += repository.follow(it)
                    .compose(createObservableTransformer())
                    .subscribe(FollowConsumer(this, position),
                            FollowErrorConsumer)
        }
    }

    fun sendAnalytics(position: Int, latestPosition: Long, locale: String = "KR") {
        // Logs only items that have a board. Media-only items and negative positions send nothing.
        if (position >= 0 && !boardList.isNullOrEmpty()) {
            boardList?.get(position)?.board?.let { board ->
                val seconds = TimeUnit.MILLISECONDS.toSeconds(latestPosition)
                val analytics = KinesisAnalytics
                // For example, latestPosition 7400 ms gives 7 seconds and minimum_play "Y", while
                // 4999 ms gives 4 and "N". Missing ids become 0.
                val keyValues = mapOf(
                        "board_id" to (board.id?.toInt() ?: 0),
                        "playtime" to seconds.toInt(),
                        "minimum_play" to if (seconds >= 5) "Y" else "N",
                        "timestamp" to Calendar.getInstance().time,
                        "user_id" to userId,
                        "interest" to (board.category_id?.toInt() ?: 0),
                        "os" to "Android",
                        "os_version" to Build.VERSION.RELEASE,
                        "locale" to locale
                )
                analytics.log(keyValues)
            }
        }
    }

    fun updateComments(comments: List<Board>, position: Int) {
        if (position == -1) return
        // Replaces the board's comment list in place. A value of -1, an empty list or a media-only
        // item changes nothing.
        boardList?.let { list ->
            if (!list.isEmpty()) {
                list[position].board?.let { board ->
                    board.qna_comments = comments
                    commentItem.value = position
                }
            }
        }
    }

    fun updateViewCount(index: Int) {
        if (index == -1 || boardList.isNullOrEmpty()) return
        // Items without a board or board id send no view count.
        boardList?.get(index)?.board?.id?.let {
            compositeDisposable += boardRepository.updateFifteenViewCount(it)
                    .compose(createObservableTransformer())
                    .subscribe(NoOpResponseConsumer,
                            BoardErrorLogger)
        }
    }

    fun getScrollPosition(position: Int): Int {
        // Example: with questionsPosition 5, position 6 or more maps to position - 1; earlier
        // positions are resolved by id.
        return if (questionsPosition != -1 && position > questionsPosition) {
            // questionsPosition comes from the unfiltered cache list, so positions past it shift
            // down by one.
            position - 1
        } else {
            findFeedIndex(position)
        }
    }

    // Finds the position of the selected media (for media feeds) or the selected board (for all other feeds).
    private fun findFeedIndex(index: Int): Int {
        // A negative index, or an empty or null list, returns index unchanged. A non-negative
        // index must be in range.
        if (index >= 0 && (boardList.isNullOrEmpty() != true)) {
            boardList?.let { list ->
                return if (list[index].feed_type == FeedType.MEDIA.type && mediaId == list[index].media?.id) {
                    index
                } else if (list[index].feed_type != FeedType.MEDIA.type && boardId == list[index].board?.id) {
                    index
                } else {
                    // Otherwise the whole list is searched by the same kind of id. For example, a
                    // media item at 3 not matching mediaId 42 yields the first index whose media
                    // id is 42, or -1.
                    when {
                        list[index].feed_type == FeedType.MEDIA.type -> list.indexOfFirst { mediaId == it.media?.id }
                        else -> list.indexOfFirst { boardId == it.board?.id }
                    }
                }
            }
        }
        return index
    }

    // Only BOARD and MEDIA feed types pass, and types such as QUESTIONS are dropped.
    private fun isBoardOrMediaType(param: String?) = param == FeedType.BOARD.type || param == FeedType.MEDIA.type

}
