/*
 * Backs the Q&A board screen. Most action methods take a nullable id or request and do nothing
 * when it is null. Otherwise they send a repository call through createObservableTransformer() to
 * consumer objects built with this view model. The more-options dialog lists getUserTypeMenu's
 * labels, and its click listener calls getUserTypeMenu again to resolve the tap, so both calls
 * must produce the same list. parentBoard decides whether the answer-pick entry appears.
 */
package app.board.viewmodel

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.feed.adapter2.Placement
import app.feed.model.FeedViewModel
import app.feed.model.UserType
import app.poll.attachment.Element
import app.poll.attachment.Node
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.FeedCommentsRequest
import com.peldenix.gdny.repository.legacy.model.LiveAccusesRequest
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.post.PostRepository
import com.peldenix.gdny.repository.post.model.QnaPostRequest
import com.peldenix.gdny.util.extensions.toResIdString
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject

class QnaBoardViewModel @Inject constructor(
    private val repository: Repository,
    private val postRepository: PostRepository,
    private val localRepository: LocalRepository
) : BaseViewModel() {

    val refreshBoard = MutableLiveData<Boolean>()
    /**
     * Receives the parent board id from the request after an answer upload succeeds.
     */
    val refreshBoardId = MutableLiveData<Long>()

    val board = MutableLiveData<Board>()
    val answerWrite = MutableLiveData<QnaCommentWriteUser>()
    val commentWrite = MutableLiveData<PostCommentWriteUser>()

    val resultCallback = MutableLiveData<ResultData>()

    /**
     * The setter drops null, so a set parent can be replaced but not cleared. Before the first
     * set, the pick entry stays hidden because parentBoard?.userType is null.
     */
    var parentBoard: FeedViewModel? = null
        set(value) {
            value?.let { field = it }
        }

    internal fun deleteBoard(boardId: Long?) {
        boardId?.let {
            repository.deleteBoard(it)
                .compose(createObservableTransformer())
                .subscribe(BoardDeleteSuccess(this), BoardDeleteError(this))
        }

    }

    internal fun accuseBoard(boardId: Long?) {
        boardId?.let {
            // The report request always carries the same fixed reason text.
            repository.accusesBoard(it, LiveAccusesRequest("신고"))
                .compose(createObservableTransformer())
                .subscribe(BoardVoteSaveSuccess(this), BoardVoteSaveError(this))

        }

    }

    internal fun pickAnswer(boardId: Long?) {
        boardId?.let {
            repository.pickAnswer(it)
                .compose(createObservableTransformer())
                .subscribe(BoardTypeRefreshSuccess(this), BoardTypeRefreshError(this))
        }

    }

    /**
     * False both when no parent board is set and when its pick is null.
     */
    private fun isParentBoardPick(): Boolean = parentBoard?.pick ?: false


    fun showMoreDialog(
        boardId: Long?,
        context: Context?,
        answerDepth: Placement?,
        userType: UserType,
        pick: Boolean? = false
    ) {
        // With a null context nothing is shown and no listener is created.
        context?.let { ctx ->
            AlertDialog.Builder(ctx)
                .setItems(
                    getUserTypeMenu(userType, answerDepth, pick).toTypedArray(),
                    MoreDialogClickListener(
                        context,
                        this,
                        userType,
                        answerDepth,
                        pick,
                        boardId
                    )
                )
                .show()
        }
    }

    fun deleteCommentLike(boardId: Long?) {
        boardId?.let {
            // The subscription is added to compositeDisposable inherited from BaseViewModel.
            compositeDisposable += repository
                .deleteBoardLike(it)
                .compose(createObservableTransformer())
                .subscribe(BoardLikeDeleteSuccess(this), BoardLikeDeleteError(this))
        }

    }

    fun saveCommentLike(boardId: Long?) {
        boardId?.let {
            compositeDisposable += repository
                .saveBoardLike(it)
                .compose(createObservableTransformer())
                .subscribe(BoardSaveSuccess(this), BoardSaveError(this))
        }

    }

    fun saveCommentLikeInfinity(boardId: Long?) {
        boardId?.let {
            compositeDisposable += repository
                .saveBoardInfiniteLike(it)
                .compose(createObservableTransformer())
                .subscribe(BoardLikeSaveSuccess(this), BoardLikeSaveError(this))
        }

    }

    fun sendResultCallback(result: ResultData) {
        Timber.d("result callback")
        // postValue allows calls off the main thread. Several posts before observers run may
        // collapse into the last one.
        resultCallback.postValue(result)
    }

    fun uploadAnswerBoard(request: QnaPostRequest?, dataSet: List<Node>) {
        request?.let {
            // Copying keeps the caller's list unchanged. The question body is appended as the last
            // Element, as an empty string when it is null. The success consumer gets the original
            // dataSet, without that element.
            val list = dataSet.toMutableList()
            val qText = Element(value = request.board.body ?: "")
            list.add(qText)
            compositeDisposable += postRepository
                .uploadQnaPost(request, list)
                .compose(createObservableTransformer())
                .subscribe(
                    UploadQnaSuccessConsumer(this, dataSet, request),
                    UploadQnaErrorConsumer
                )
        }
    }

    fun uploadPostComment(boardId: Long?, data: String) {
        boardId?.let {
            // On success, FeedCommentSuccessConsumer calls getBoard with this same id.
            repository
                .uploadFeedComment(it, FeedCommentsRequest(data))
                .compose(createObservableTransformer())
                .subscribe(
                    FeedCommentSuccessConsumer(it, this, data),
                    FeedCommentErrorConsumer
                )
        }

    }

    fun getBoard(boardId: Long?) {
        boardId?.let {
            repository.getBoard(it)
                .compose(createObservableTransformer())
                .subscribe(BoardFetchSuccess(this), BoardFetchError)
        }

    }

    internal fun showReportDialog(context: Context?, boardId: Long?) {
        // Cancel has a null listener, so it only closes the dialog. Confirm passes this view model
        // and the id to BoardDeleteDialogListener.
        context?.let { ctx ->
            AlertDialog.Builder(ctx)
                .setTitle(R.string.feed_more_dialog_report.toResIdString())
                .setMessage(R.string.feed_report_confirm.toResIdString())
                .setNegativeButton(R.string.dialog_cancel.toResIdString(), null)
                .setPositiveButton(
                    R.string.dialog_confirm.toResIdString(),
                    BoardDeleteDialogListener(this, boardId)
                )
                .create()
                .show()
        }

    }

    /**
     * Entries are inserted at index 0, so later additions appear above earlier ones and cancel
     * stays last. Take a guest with pick false, Inline placement, and an unpicked parent written
     * by a guest: [cancel] becomes [delete, cancel], then [pick answer, delete, cancel].
     */
    internal fun getUserTypeMenu(
        userType: UserType,
        answerDepth: Placement?,
        pick: Boolean?
    ) = when (userType) {
        is UserType.Guest -> {
            arrayListOf<CharSequence>(R.string.feed_more_dialog_cancel.toResIdString()).apply {
                // Only an explicit false adds delete; true or null leaves just cancel at this
                // step.
                if (pick == false) add(0, R.string.feed_more_dialog_delete.toResIdString())
                // The pick entry needs all three conditions: the parent question not yet picked,
                // an Inline answer placement, and a guest parent author.
                val visible = (!isParentBoardPick()
                        && answerDepth is Placement.Inline
                        && parentBoard?.userType is UserType.Guest)
                if (visible) add(0, R.string.feed_more_dialog_answer_pick.toResIdString())
            }
        }
        is UserType.Expert,
        is UserType.Student,
        is UserType.Teacher2,
        is UserType.Admin -> {
            // These user types get report in place of delete and never see a delete entry.
            arrayListOf<CharSequence>(
                R.string.feed_more_dialog_report.toResIdString(),
                R.string.feed_more_dialog_cancel.toResIdString()
            ).apply {
                // Same rule as the guest branch, giving [pick answer, report, cancel] when it
                // holds.
                val visible = (!isParentBoardPick()
                        && answerDepth is Placement.Inline
                        && parentBoard?.userType is UserType.Guest)
                if (visible) add(0, R.string.feed_more_dialog_answer_pick.toResIdString())
            }
        }
    }
}
