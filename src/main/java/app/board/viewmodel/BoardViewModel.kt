/*
 * Turns board actions (delete, bookmark, like, vote, report, type lookup) into Repository calls
 * and publishes their outcomes through LiveData. Each action method ignores a null id, runs the
 * repository stream through createObservableTransformer, and adds the subscription to the
 * compositeDisposable inherited from BaseViewModel. Bookmark, like and vote calls report through
 * refreshBoard, deletion through boardDeleteResult, and fetchBoardType fills boardType, while
 * fetchBoard only republishes an item the caller already holds. Every result is set with
 * postValue, so observers get it on the main thread later, and only the latest of several quick
 * posts is delivered.
 */
package app.board.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.feed.model.BoardMapper
import app.feed.model.FeedViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.LiveAccusesRequest
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.post.PostRepository
import com.peldenix.gdny.util.extensions.toResIdString
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject

/**
 * Built by the injector; every network call here goes through repository, and feedViewModelMapper
 * converts fetched boards.
 */
class BoardViewModel @Inject constructor(private val repository: Repository, private val postRepository: PostRepository, private val localRepository: LocalRepository, private val feedViewModelMapper: BoardMapper): BaseViewModel() {

    /**
     * Private mutable holders exposed read-only below, so only this class can set boardType and
     * board.
     */
    private val _boardType: MutableLiveData<FeedViewModel> = MutableLiveData()
    private val _board: MutableLiveData<FeedViewModel> = MutableLiveData()
    /**
     * Shared outcome flag for bookmark, like and vote calls: true on success, false on failure; it
     * carries no action or id, so observers cannot tell which call finished.
     */
    val refreshBoard : MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Outcome of deleteBoard only: true on success, false on error.
     */
    val boardDeleteResult : MutableLiveData<Boolean> = MutableLiveData()

    val boardType: LiveData<FeedViewModel>
        get() = _boardType

    val board: LiveData<FeedViewModel>
        get() = _board

    /*-------------------------------------------- start post delete --------------------------------------------*/

    fun deleteBoard(boardId: Long?) {
        // A null id sends no request and posts nothing, so observers get no result.
        boardId?.let {

            // The emitted value is ignored; only success or failure matters.
            val disposable: Disposable = repository.deleteBoard(it)
                .compose(createObservableTransformer())
                .subscribe({
                    boardDeleteResult.postValue(true)
                }, {
                    boardDeleteResult.postValue(false)
                    Timber.e(it)
                })

            // Registered in the inherited compositeDisposable like every other request in this
            // class.
            compositeDisposable += disposable
        }
    }

    /*-------------------------------------------- end post delete --------------------------------------------*/

    fun deleteBoardBookMark(boardId: Long?) {
        // Removes the bookmark through deleteBoardMessage, the counterpart of saveBoardBookMark.
        boardId?.let {

            val disposable: Disposable = repository.deleteBoardMessage(it)
                    .compose(createObservableTransformer())
                    .subscribe({
                        refreshBoard.postValue(true)
            }, {
                        refreshBoard.postValue(false)
                Timber.e(it)
            })

            compositeDisposable += disposable
        }
    }

    /**
     * Counterpart of saveBoardLike, reporting through refreshBoard.
     */
    fun deleteBoardLike(boardId: Long?) {
        boardId?.let {

            val disposable: Disposable = repository.deleteBoardLike(it)
                    .compose(createObservableTransformer())
                    .subscribe({
                        refreshBoard.postValue(true)
            }, {
                        refreshBoard.postValue(false)
                Timber.e(it)
            })

            compositeDisposable += disposable
        }
    }

    /**
     * Counterpart of saveBoardVote, calling deleteBoardSelectVote and reporting through
     * refreshBoard.
     */
    fun deleteBoardVote(boardId: Long?) {
        boardId?.let {

            val disposable: Disposable = repository.deleteBoardSelectVote(it)
                    .compose(createObservableTransformer())
                    .subscribe({
                        refreshBoard.postValue(true)
                    }, {
                        refreshBoard.postValue(false)
                        Timber.e(it)
                    })

            compositeDisposable += disposable
        }
    }

    /**
     * No network call: a non-null item is posted to board as is, and a null one is ignored.
     */
    fun fetchBoard(feedVM:FeedViewModel?) {
        feedVM?.let {
            _board.postValue(it)
        }
    }

    /**
     * Loads one board by id and publishes its first mapped item to boardType.
     */
    fun fetchBoardType(boardId: Long?) {
        boardId?.let {

            val disposable = repository.getBoard(it)
                .compose(createObservableTransformer())
                .subscribe({
                    // The mapper returns a list; an empty list makes firstOrNull post null, so
                    // boardType observers must handle null.
                    _boardType.postValue(feedViewModelMapper.map(it.board).firstOrNull())
                }, {
                    // A failure is only logged and boardType keeps its previous value.
                    Timber.e(it)
                })

            compositeDisposable += disposable
        }
    }

    /**
     * Reports a board, sending the text of the dialog_report_body string resource as the request
     * body.
     */
    fun reportBoard(boardId: Long?, callback : (()->Unit)? = null) {
        boardId?.let {

            val disposable = repository.accusesBoard(it, LiveAccusesRequest(R.string.dialog_report_body.toResIdString()))
                    .compose(createObservableTransformer())
                    .subscribe({
                        // Runs only on success; a failure skips the callback and is only logged,
                        // so the caller gets no error signal.
                        callback?.let { it() }
                    }, {
                        Timber.e(it)
                    })

            compositeDisposable += disposable
        }
    }

    /**
     * Saves a bookmark through saveBoardMessage, with the outcome posted to refreshBoard.
     */
    fun saveBoardBookMark(boardId: Long?) {
        boardId?.let {

            val disposable: Disposable = repository.saveBoardMessage(it)
                    .compose(createObservableTransformer())
                    .subscribe({
                        refreshBoard.postValue(true)
            }, {
                        refreshBoard.postValue(false)
                Timber.e(it)
            })

            compositeDisposable += disposable
        }
    }

    /**
     * Saves a like, with the outcome posted to refreshBoard.
     */
    fun saveBoardLike(boardId: Long?) {
        boardId?.let {

            val disposable: Disposable = repository.saveBoardLike(it)
                    .compose(createObservableTransformer())
                    .subscribe({
                        refreshBoard.postValue(true)
            }, {
                        refreshBoard.postValue(false)
                Timber.e(it)
            })

            compositeDisposable += disposable
        }
    }

    /**
     * Saves a vote through saveBoardSelectVote, with the outcome posted to refreshBoard.
     */
    fun saveBoardVote(boardId: Long?) {
        boardId?.let {

            val disposable: Disposable = repository.saveBoardSelectVote(it)
                    .compose(createObservableTransformer())
                    .subscribe({
                        refreshBoard.postValue(true)
                    }, {
                        refreshBoard.postValue(false)
                        Timber.e(it)
                    })

            compositeDisposable += disposable
        }
    }

}
