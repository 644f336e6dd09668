/*
 * Drives the secret file detail screen. Each public method starts one repository request, adds the
 * subscription to compositeDisposable, and passes the result to a success consumer from this
 * package. That consumer posts into the internal MutableLiveData fields, and errors go to logging
 * consumers. The screen observes read-only LiveData views of those same fields. The board id for
 * the bookmark, board and study list requests comes from the constructor argument. Results are
 * delivered with postValue, so the consumers may run on any thread.
 */
package app.secretfile.detail.rx

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.contents_access.ContentsAccessRepository
import com.peldenix.gdny.repository.contents_access.model.PDFViewLogBody
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.secretfile.secretfile_detail.ui.SecretFileDetailIntroArgument
import com.peldenix.gdny.util.Rx
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

class SecretFileViewModel(internal val localRepository: LocalRepository,
                          private val repository: Repository,
                          private val argument: SecretFileDetailIntroArgument,
                          private val contentsAccessRepository: ContentsAccessRepository
): BaseViewModel() {

    /**
     * Read once at construction; updateMembershipInfo always queries with this value, so a later
     * change to the stored id is not picked up.
     */
    val userId = localRepository.getLong("lounge_user_idx_")

    /**
     * These fields are internal so the consumer classes in this package can post to them, while
     * other code reads the LiveData getters below.
     */
    internal val secretFileData: MutableLiveData<Board> = MutableLiveData()
    internal val membershipData: MutableLiveData<Boolean> = MutableLiveData()
    internal val bookmarkData: MutableLiveData<Boolean> = MutableLiveData()
    internal val questList: MutableLiveData<List<Channel>> = MutableLiveData()

    val bookmark: LiveData<Boolean>
        get() = bookmarkData

    val membership: LiveData<Boolean>
        get() = membershipData

    val questListBySecretFile: LiveData<List<Channel>>
        get() = questList

    val secretFile: LiveData<Board>
        get() = secretFileData

    /**
     * Removes the board bookmark; on success the bookmark state becomes false.
     */
    fun deleteBookmark() {
        compositeDisposable += repository
                .deleteBoardMessage(argument.boardId)
                .compose(createObservableTransformer())
                .subscribe(DeleteBookmarkSuccess(this), DeleteBookmarkError)
    }

    /**
     * A null target id skips the request, so the listener is never called.
     */
    fun followUser(targetUserId: Long?, listener: (Boolean) -> Unit) {
        targetUserId?.let { compositeDisposable += repository
                    .saveUser(it)
                    .compose(createObservableTransformer())
                    .subscribe(FollowUserSuccess(this, listener), FollowUserError)
        }
    }

    /**
     * isBookmarked is the current state: true deletes the channel bookmark and false saves it, and
     * position tells the success consumer which row to update.
     */
    fun onQuestBookmark(position: Int, isBookmarked: Boolean, item: Channel) {
        compositeDisposable += (if(isBookmarked) repository.deleteChannel(item.id) else repository.saveChannel(item.id))
                .compose(createObservableTransformer())
                .subscribe(QuestBookmarkSuccess(this, position, isBookmarked), QuestBookmarkError)
    }

    /**
     * Subscribes and observes on the io scheduler instead of using the shared transformer.
     * retry(3) resubscribes after an error, so the log can be posted up to four times before
     * PdfLogError runs.
     */
    fun requestPDFShowingBillingLog(body: PDFViewLogBody) {
        compositeDisposable += contentsAccessRepository.postPDFShowingBillingLog(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(Rx.applyResponseHandler())
                .retry(3)
                .subscribe(PdfLogSuccess, PdfLogError)

    }

    /**
     * Saves the board bookmark; on success the bookmark state becomes true.
     */
    fun saveBookmark() {
        compositeDisposable += repository
                .saveBoardMessage(argument.boardId)
                .compose(createObservableTransformer())
                .subscribe(SaveBookmarkSuccess(this), SaveBookmarkError)
    }

    /**
     * Works like followUser but deletes the follow, and the listener receives true on success.
     */
    fun unFollowUser(targetUserId: Long?, listener: (Boolean) -> Unit) {
        targetUserId?.let { compositeDisposable += repository
                    .deleteUser(it)
                    .compose(createObservableTransformer())
                    .subscribe(UnfollowUserSuccess(this, listener), UnfollowUserError)
        }
    }

    /**
     * Fetches membership for userId; the success consumer also writes the value to local storage.
     */
    fun updateMembershipInfo() {
        compositeDisposable += repository
                .getMembershipInfo(userId)
                .compose(createObservableTransformer())
                .subscribe(MembershipUpdateSuccess(this), MembershipUpdateError)
    }

    /**
     * Reloads the board; the result sets both the secret file state and the bookmark state.
     */
    fun updateSecretFile() {
        compositeDisposable += repository
                .getBoard(argument.boardId)
                .compose(createObservableTransformer())
                .subscribe(SecretFileUpdateSuccess(this), SecretFileUpdateError)
    }

    /**
     * Passes the board id with 1 and 4; StudyListUpdateSuccess replaces the whole quest list with
     * the returned channels.
     */
    fun updateStudyListForSecretFile() {
        compositeDisposable += repository
                .getStudyListForSecretFile(argument.boardId, 1, 4)
                .compose(createObservableTransformer())
                .subscribe(StudyListUpdateSuccess(this), StudyListUpdateError)
    }

}
