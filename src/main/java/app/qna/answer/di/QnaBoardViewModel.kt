/*
 * Loads a Q&A question board and its answer list, and bookmarks or unbookmarks the board, exposing
 * results as read-only LiveData. Each public method ignores a null id. Otherwise it starts one
 * repository request, runs it through the base class's transformer and adds the subscription to
 * compositeDisposable. Responses go to separate handler objects: BoardHandler and
 * RoomsInQnaHandler write back into the internal mutable LiveData and paging fields, while the
 * bookmark calls only log failures.
 */
package app.qna.answer.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.qna.QnaRepository
import com.peldenix.gdny.repository.storageBox.StorageBoxRepository
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import app.qna.chat.view.QnaAnswerListModel

class QnaBoardViewModel @Inject constructor(private val repository: Repository,
                                            private val storageBoxRepository: StorageBoxRepository,
                                            private val qnaRepository: QnaRepository) : BaseViewModel() {
    /**
     * Internal so the same-module handlers can post to it; observers read questionBody instead.
     */
    internal val _questionBody = MutableLiveData<Board>()
    val questionBody : LiveData<Board> get() { return _questionBody }
    internal val _answerCount = MutableLiveData<Long>()
    val answerCount : LiveData<Long> get() { return _answerCount }
    internal val _answerList = MutableLiveData<List<QnaAnswerListModel>>()
    val answerList : LiveData<List<QnaAnswerListModel>> get() { return _answerList }
    /**
     * Both counters are reset to 1 whenever fetchAnswers is called for page 1; totalPage is then
     * overwritten by the handler from the response's total_page, or 1 if that is absent.
     */
    var currentPage : Long = 1
    var totalPage : Long = 1
    fun saveBookMark(boardId : Long?) {
        if (boardId != null) {
            compositeDisposable += storageBoxRepository.bookmarkBoard(boardId)
                    .compose(createObservableTransformer())
                    .subscribe(SaveBookmarkSuccess, SaveBookmarkError)
        }
    }
    fun deleteBookMark(boardId : Long?) {
        if (boardId != null) {
            compositeDisposable += storageBoxRepository.deleteBookmarkBoard(boardId)
                    .compose(createObservableTransformer())
                    .subscribe(IgnoreResponse, DeleteBookmarkError)
        }
    }
    fun fetchQuestion(questionId: Long?) {
        questionId?.let {
            compositeDisposable += repository.getBoard(it)
                    .compose(createObservableTransformer())
                    .subscribe(BoardHandler(this), BoardErrorHandler)
        }
    }
    fun fetchAnswers(questionId: Long?, page : Long = 1) {
        questionId ?: return
        if (page == 1L) {
            this.currentPage = 1
            this.totalPage = 1
        }
        compositeDisposable += qnaRepository.getRoomsInQna(questionId.toString(), page)
                .compose(createObservableTransformer())
                .subscribe(RoomsInQnaHandler(this), RoomsInQnaErrorHandler)
    }
}
