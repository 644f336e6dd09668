/*
 * Holds feed and board state for the board screens and turns each user action into one repository
 * call. Each call goes through createObservableTransformer from the base class and is then
 * subscribed with a small consumer from this package. Several of those consumers call back into
 * this view model, for example to post a feed page into mutableBoards, reload the timeline or
 * refetch one board. The paging and filter fields are plain mutable state that getTimeLineData
 * reads and HomeFeedConsumer writes, so userIdx must be set before a timeline load does anything.
 */
package app.board.callback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.FeedCommentsRequest
import com.peldenix.gdny.repository.legacy.model.LiveAccusesRequest
import com.peldenix.gdny.repository.local.LocalRepository

import app.base.BaseViewModel
import app.base.FeedActionHandler
import app.config.FeedType2

import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber

import javax.inject.Inject

/**
 * Built with both repositories, either by injection or through BoardViewModelFactory.
 */
class BoardViewModel @Inject constructor(
        private val localRepository: LocalRepository,
        private val repository: Repository): BaseViewModel() {

    /**
     * -1 means no user is set, and getTimeLineData returns at once while it holds this value.
     */
    var userIdx: Long = -1L
    /**
     * Chooses which repository call getTimeLineData makes; any value other than the three handled
     * constants falls back to that user's own posts.
     */
    var userType: String = FeedType2.FEED_MY
    /**
     * Passed as the mode to getFeedForMe only when userType is FEED_MY.
     */
    var mod: String = FeedType2.FEED_MOD_FOLLOWING
    /**
     * Page bookkeeping: a page-1 load resets both values to 1, and HomeFeedConsumer later replaces
     * totalPage with the server's count.
     */
    var currentPage: Long = 1L
    var totalPage: Long = 1L

    /**
     * Fetches one board and hands it to callback.updateBoard on success; failures are only logged
     * at debug level, so the callback never hears of them.
     */
    fun getBoard(boardId:Long, refresh:Boolean = false, callback: FeedActionHandler? = null) {
        Timber.d("getBoard $boardId, $refresh")

        repository.getBoard(boardId)
                .compose(createObservableTransformer())
                .subscribe(BoardResponseConsumer(callback), BoardLoadErrorConsumer)
    }

    /**
     * Written from consumers in this module with postValue; the UI observes it through boards.
     */
    internal val mutableBoards: MutableLiveData<List<Board>> = MutableLiveData<List<Board>>()

    val boards: LiveData<List<Board>>
        get() = mutableBoards

    /**
     * Loads one feed page of five boards for the current user and filter, then posts the result to
     * boards through HomeFeedConsumer; errors are only logged.
     */
    fun getTimeLineData(page: Long = 1L) {
        if (userIdx == -1L) return
        // A first-page load starts paging over, so a totalPage left from an earlier filter is not
        // kept while the new response is pending.
        if (page == 1L) {
            currentPage = 1L
            totalPage = 1L
        }

        // The chosen request's subscription is added to the base class's compositeDisposable. For
        // example, with userType FEED_MY, mod FEED_MOD_FOLLOWING and page 2, this calls
        // getFeedForMe(2, 5, FEED_MOD_FOLLOWING) and leaves currentPage and totalPage unchanged.
        compositeDisposable += when(userType) {
            // FEED_MY_ALL ignores mod and passes FEED_MY_ALL itself as the mode.
            FeedType2.FEED_MY_ALL -> {
                repository.getFeedForMe(page, 5, FeedType2.FEED_MY_ALL)
            }
            FeedType2.FEED_MY -> {
                repository.getFeedForMe(page, 5, mod)
            }
            // The lecture feed asks for boards by userIdx.
            FeedType2.FEED_LECTURE -> {
                repository.getBoards(userIdx, page, 5)
            }
            else -> {
                // Any other userType loads the posts of the user in userIdx.
                repository.getFeedForUserPost(userIdx, page, 5)
            }

        }.compose(createObservableTransformer())
                .subscribe(HomeFeedConsumer(this), HomeFeedErrorConsumer)
    }

    /**
     * Does nothing when board or its id is null. Otherwise it sends a like for the id and hands
     * the board, this view model and the callback to the success or error consumer.
     */
    fun saveLikeBoard(board: Board?, callback: FeedActionHandler? = null) {
        board?.let { board ->
            board.id?.let { id ->
                repository.saveBoardLike(id)
                        .compose(createObservableTransformer())
                        .subscribe(SaveLikeBoardSuccessConsumer(board, this, callback), SaveLikeBoardErrorConsumer(board, this, callback))
            }
        }
    }

    /**
     * Same null handling and hand-off as saveLikeBoard, but removes the like.
     */
    fun deleteLikeBoard(board: Board?, callback: FeedActionHandler? = null) {
        board?.let { board ->
            board.id?.let { id ->
                repository.deleteBoardLike(id)
                        .compose(createObservableTransformer())
                        .subscribe(DeleteLikeBoardSuccessConsumer(board, this, callback), DeleteLikeBoardErrorConsumer(board, this, callback))
            }
        }
    }

    /**
     * Publishes the comment text to comments before uploading it, so observers see the text even
     * if the upload then fails. The upload result goes to BoardLoadConsumer together with the
     * board id, the text and the callback.
     */
    fun requestComment(boardId: Long, data: String, callback: FeedActionHandler? = null) {
        // LiveData.setValue must run on the main thread, so requestComment must be called from it.
        mutableComments.value = data
        repository.uploadFeedComment(boardId, FeedCommentsRequest(data))
                .compose(createObservableTransformer())
                .subscribe(BoardLoadConsumer(boardId, this, data, callback), ErrorLoggerThird)
    }

    /**
     * Holds the last comment text passed to requestComment.
     */
    internal val mutableComments: MutableLiveData<String> = MutableLiveData<String>()

    val comments: LiveData<String>
        get() = mutableComments

    /**
     * Reports a board with a fixed reason string, and a null id sends nothing. onComplete runs
     * only on success, because AccuseBoardErrorConsumer just logs.
     */
    fun requestAccuserBoard(boardId: Long?, onComplete: (() -> Unit)? = null) {
        boardId?.let {
            repository.accusesBoard(it, LiveAccusesRequest("신고"))
                    .compose(createObservableTransformer())
                    .subscribe(AccuseBoardConsumer(this, onComplete), AccuseBoardErrorConsumer)
        }
    }

    /**
     * Deletes a board. On success, DeleteBoardConsumer reloads timeline page 1 and calls
     * callback.updateBoards; on failure, ErrorLogger receives the error.
     */
    fun requestBoardDelete(boardId: Long?, callback: FeedActionHandler? = null) {
        boardId?.let { boardId ->
            repository.deleteBoard(boardId)
                    .compose(createObservableTransformer())
                    .subscribe(DeleteBoardConsumer(this, boardId, callback), ErrorLogger)
        }
    }

    /**
     * Makes a board the group notice and, on success, reloads timeline page 1 through
     * TimelineReloadConsumer.
     */
    fun requestSetNotice(boardId: Long?) {
        boardId?.let { boardId ->
            repository.setGroupNotice(boardId)
                    .compose(createObservableTransformer())
                    .subscribe(TimelineReloadConsumer(this, boardId), SetNoticeErrorConsumer)
        }
    }

    /**
     * Cancels a group notice, and the response goes to TimelineRefreshConsumer.
     */
    fun requestCancelNotice(boardId: Long?) {
        boardId?.let { boardId ->
            repository.cancelGroupNotice(boardId)
                    .compose(createObservableTransformer())
                    .subscribe(TimelineRefreshConsumer(this, boardId), ErrorLoggerSecond)
        }
    }

    /**
     * Only selectVoteId is required. If boardId is null, SaveSelectVoteConsumer refetches board 0
     * after the vote is saved.
     */
    fun saveSelectVote(boardId: Long?, selectVoteId: Long?, callback: FeedActionHandler? = null) {
        selectVoteId?.let { selectVoteId ->
            repository.saveBoardSelectVote(selectVoteId)
                    .compose(createObservableTransformer())
                    .subscribe(SaveSelectVoteConsumer(this, boardId, callback), SaveSelectVoteErrorConsumer)
        }
    }

    /**
     * Withdraws a vote choice; a null boardId is handled as in saveSelectVote.
     */
    fun deleteSelectVote(boardId: Long?, selectVoteId: Long?, callback: FeedActionHandler? = null) {
        selectVoteId?.let { selectVoteId ->
            repository.deleteBoardSelectVote(selectVoteId)
                    .compose(createObservableTransformer())
                    .subscribe(DeleteSelectVoteRefreshConsumer(this, boardId, callback), DeleteSelectVoteErrorConsumer)
        }
    }

    /**
     * This call and the bookmark and id-only like and dislike calls below skip null ids, ignore
     * the response and only log errors.
     */
    fun saveBoardCommentLikes(commentId: Long?) {
        commentId?.let { commentId ->
            repository.saveBoardCommentsLike(commentId)
                    .compose(createObservableTransformer())
                    .subscribe(SaveCommentLikeSuccessConsumer, SaveCommentLikeErrorConsumer)
        }
    }

    fun deleteBoardCommentLikes(commentId: Long?) {
        commentId?.let { commentId ->
            repository.deleteBoardCommentsLike(commentId)
                    .compose(createObservableTransformer())
                    .subscribe(DeleteCommentLikeSuccessConsumer, DeleteCommentLikeErrorConsumer)
        }
    }

    fun saveBookMark(messageId: Long?) {
        messageId?.let { messageId ->
            repository.saveBoardMessage(messageId)
                    .compose(createObservableTransformer())
                    .subscribe(SaveBookMarkSuccessConsumer, SaveBookMarkErrorConsumer)
        }
    }

    fun deleteBookMark(messageId: Long?) {
        messageId?.let { messageId ->
            repository.deleteBoardMessage(messageId)
                    .compose(createObservableTransformer())
                    .subscribe(DeleteBookMarkSuccessConsumer, DeleteBookMarkErrorConsumer)
        }
    }

    /**
     * Sends the same like request as saveLikeBoard but takes only an id, so nothing is refreshed
     * after it succeeds.
     */
    fun saveLikeBoardId(boardId: Long?) {
        boardId?.let { boardId ->
            repository.saveBoardLike(boardId)
                    .compose(createObservableTransformer())
                    .subscribe(SaveLikeIdSuccessConsumer, SaveLikeIdErrorConsumer)
        }
    }

    fun deleteLikeBoardId(boardId: Long?) {
        boardId?.let { boardId ->
            repository.deleteBoardLike(boardId)
                    .compose(createObservableTransformer())
                    .subscribe(DeleteLikeIdSuccessConsumer, DeleteLikeIdErrorConsumer)
        }
    }

    /**
     * Dislike counterpart of saveLikeBoard, with the same null checks and consumer hand-off.
     */
    fun saveDisLikeBoard(board: Board?, callback: FeedActionHandler? = null) {
        board?.let { board ->
            board.id?.let { id ->
                repository.saveBoardDisLike(id)
                        .compose(createObservableTransformer())
                        .subscribe(SaveDisLikeBoardSuccessConsumer(board, this, callback), SaveDisLikeBoardErrorConsumer(board, this, callback))
            }
        }
    }

    /**
     * Removes a dislike, handling nulls as deleteLikeBoard does.
     */
    fun deleteDisLikeBoard(board: Board?, callback: FeedActionHandler? = null) {
        board?.let { board ->
            board.id?.let { id ->
                repository.deleteBoardDisLike(id)
                        .compose(createObservableTransformer())
                        .subscribe(DeleteDisLikeBoardSuccessConsumer(board, this, callback), DeleteDisLikeBoardErrorConsumer(board, this, callback))
            }
        }
    }

    /**
     * Id-only dislike, and nothing is refreshed on success.
     */
    fun saveDisLikeBoardId(boardId: Long?) {
        boardId?.let { boardId ->
            repository.saveBoardDisLike(boardId)
                    .compose(createObservableTransformer())
                    .subscribe(SaveDisLikeIdSuccessConsumer, SaveDisLikeIdErrorConsumer)
        }
    }

    fun deleteDisLikeBoardId(boardId: Long?) {
        boardId?.let { boardId ->
            repository.deleteBoardDisLike(boardId)
                    .compose(createObservableTransformer())
                    .subscribe(DeleteDisLikeIdSuccessConsumer, DeleteDisLikeIdErrorConsumer)
        }
    }
}
