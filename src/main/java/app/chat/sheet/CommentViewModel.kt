/*
 * Holds the board whose comments the sheet shows, and publishes them sorted oldest first through
 * comments. Posting, reporting and deleting call the server and then reloadBoard, which refetches
 * the board and republishes its comments. Like and unlike only run the caller's callback on
 * completion. Server errors are only logged, and a null board or id makes a call do nothing.
 */
package app.chat.sheet

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.poll.attachment.Element
import app.poll.attachment.Node
import chat.rocket.common.model.attachment.Attachment
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.QnaDetail
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.LiveAccusesRequest
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.post.PostRepository
import com.peldenix.gdny.repository.post.model.QnaPostRequest
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject

class CommentViewModel @Inject constructor(
    private val postRepository: PostRepository,
    private val repository: Repository,
    localRepository: LocalRepository
) : BaseViewModel() {

    /**
     * Holds the sorted comments and the position to scroll to, which is -1 when listPosition is
     * unset.
     */
    val comments = MutableLiveData<Pair<List<Board>, Int>>()

    /**
     * sortedWith is stable, so comments that share a created_at keep their incoming order.
     */
    private fun sortByCreatedAt(list: List<Board>) : List<Board> {
        return list.sortedWith(BoardCreatedAtComparator())
    }

    /**
     * This is read once at construction, so later changes to the stored value are not seen.
     */
    val userId = localRepository.getLong("lounge_user_idx_")
    var board : Board? = null

    private fun reloadBoard() {
        // The fetched board replaces the current one wholesale before the comments are
        // republished.
        board?.id?.let { id ->
            compositeDisposable += repository.getBoard(id)
                .compose(createObservableTransformer())
                .subscribe( {
                    this@CommentViewModel.board = it.board
                    this@CommentViewModel.updateComments()
                }, { Timber.e(it) } )
        }
    }

    var commentId: Long? = null
    var listPosition: Int? = null

    data class TargetAnswerWriteUser(
        val userId: Long? = null,
        val userName: String? = null
    )

    var targetAnswerWriteUser: TargetAnswerWriteUser? = null

    /**
     * Posts a new comment on the current board, carrying its category and group, the message, the
     * image attachments and the reply target's id.
     */
    fun updateComments(
        message: String,
        imageAttachments: List<Attachment>? = null,
        otherAttachments: List<Element>? = null,
        targetUserId: Long? = null
    ) {
        board?.run {
            // The upload sends any other attachments followed by one element holding the request's
            // body, which is an empty string when the body is null.
            QnaPostRequest(
                null, category_id, null, null, null, null, message, null, imageAttachments,
                QnaDetail(null, null, group_id, "text", targetUserId, null, false),
                null, id
            )
                .also { postRequest ->
                    compositeDisposable += postRepository.uploadQnaPost(
                        postRequest,
                        ((otherAttachments ?: emptyList()) + Element(value = postRequest.board.body ?: "")).toMutableList()
                    )
                        .compose(createObservableTransformer())
                        .subscribe( {
                            // Reloading also clears the reply target, through updateComments.
                            reloadBoard()
                        }, { Timber.e("error uploadQnaPost: $it") } )
                }
        }
    }

    fun accusesBoard(boardId: Long?, doComplete: () -> Unit) {
        // doComplete runs when the stream completes, and reloadBoard runs for each emitted item.
        boardId?.let { id ->
            compositeDisposable += repository.accusesBoard(id, LiveAccusesRequest("신고"))
                .compose(createObservableTransformer())
                .doOnComplete(doComplete)
                .subscribe( {
                    reloadBoard()
                }, { Timber.e(it) } )
        }
    }

    fun deleteBoard(boardId: Long?) {
        boardId?.let { id ->
            compositeDisposable += repository.deleteBoard(id)
                .compose(createObservableTransformer())
                .subscribe( {
                    reloadBoard()
                }, { Timber.e(it) } )
        }
    }

    fun deleteBoardLike(boardId: Long?, doComplete: () -> kotlin.Unit) {
        // There is no reload here, because the caller's callback patches the local board. The
        // callback is skipped on error or a null id.
        boardId?.let { id ->
            compositeDisposable += repository.deleteBoardLike(
                boardId = id
            )
                .compose(createObservableTransformer())
                .doOnComplete(doComplete)
                .subscribe({

                }, { Timber.e(it) })
        }
    }

    fun saveBoardLike(boardId: Long?, doComplete: () -> kotlin.Unit) {
        // Follows the same contract as deleteBoardLike.
        boardId?.let { id ->
            compositeDisposable += repository.saveBoardLike(
                boardId = id
            )
                .compose(createObservableTransformer())
                .doOnComplete(doComplete)
                .subscribe({

                }, { Timber.e(it) })
        }
    }

    fun updateComments() {
        // Without a board or its comment list, nothing is emitted and the reply target is kept.
        board?.qna_comments?.let {
            targetAnswerWriteUser = null
            comments.value = sortByCreatedAt(it) to (listPosition ?: -1)
        }
    }
}
