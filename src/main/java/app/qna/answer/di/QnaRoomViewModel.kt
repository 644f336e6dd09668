/*
 * Backs a Q&A chat room screen by loading the question with its answer board, the room's chat
 * pages, replies and reviews, and posting the results into LiveData that the UI observes. Every
 * request goes through createObservableTransformer and is added to compositeDisposable. Mapping
 * reads mutable fields such as questionUserId, answerUserId and isAnonymousQuestion, which the
 * consumer classes assign as responses arrive. Chat mapped before those fields are set falls back
 * to the id 1. Write actions (likes, messages, replies, reviews) report their outcome through a
 * Boolean listener.
 */
package app.qna.answer.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.qna.reply.model.ChatMessage
import app.qna.reply.model.QnaChatModel
import app.qna.reply.model.QnaReplyModel
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.BoardsRequest
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.qna.QnaRepository
import com.peldenix.gdny.repository.qna.model.GetChatInRoomResponse
import com.peldenix.gdny.repository.qna.model.GetQuestionAndRoomResponse
import com.peldenix.gdny.repository.qna.model.GetReplyInRoomResponse
import com.peldenix.gdny.repository.qna.model.ReviewResult
import com.peldenix.gdny.repository.qna.model.RoomReviewRequest
import com.peldenix.gdny.repository.storageBox.StorageBoxRepository
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import timber.log.Timber

class QnaRoomViewModel @Inject constructor(
    private val repository: Repository,
    private val qnaRepository: QnaRepository,
    private val storageBoxRepository: StorageBoxRepository,
    internal val localRepository: LocalRepository
) : BaseViewModel() {

    /**
     * These are internal rather than private so the consumer classes in this package can post into
     * them; the UI reads them only through the read-only getters below.
     */
    internal val _questionList = MutableLiveData<List<QnaChatModel>>()
    internal val _chatList = MutableLiveData<List<QnaChatModel>>()
    internal val _chatResultList = MutableLiveData<List<QnaChatModel>>()
    internal val _replyList = MutableLiveData<List<QnaReplyModel>>()
    internal val _review = MutableLiveData<List<ReviewResult>>()

    val questionList: LiveData<List<QnaChatModel>> get() = _questionList
    val chatList: LiveData<List<QnaChatModel>> get() = _chatList
    val chatResultList: LiveData<List<QnaChatModel>> get() = _chatResultList
    val replyList: LiveData<List<QnaReplyModel>> get() = _replyList
    val review: LiveData<List<ReviewResult>> get() = _review

    sealed class ChatOwner {
        class QuestionerOwner: ChatOwner()
        class AnswererOwner: ChatOwner()
    }
    /**
     * ChatOwner and ChatStatus subclasses have no equals, and each assignment creates a new
     * instance, so callers must test them with `is` rather than equality.
     */
    var chatOwner:ChatOwner = ChatOwner.QuestionerOwner()

    sealed class ChatStatus {
        class IdleChatStatus: ChatStatus()
        class ActiveChatStatus: ChatStatus()
    }
    var chatStatus:ChatStatus = ChatStatus.IdleChatStatus()
    /**
     * Nullable because it is copied from question.qna_detail?.is_anonymous, which yields null when
     * the detail is absent.
     */
    var isAnonymousQuestion: Boolean? = false
    /**
     * fetchRoomChatMessage resets currentPage and totalPage to 1 only when page 1 is requested,
     * and perPage (5) is sent as the page size.
     */
    var currentPage:Long = 1
    var perPage:Long = 5
    var totalPage:Long = 1

    /**
     * getReply resets these to 1 whenever page 1 is requested.
     */
    var replyCurrentPage = 1L
    var replyTotalPage = 1L
    /**
     * These stay null until a consumer fills them, and every mapping call substitutes 1L while
     * they are null.
     */
    var questionUserId:Long?=null
    var answerUserId:Long?=null
    var questionNickName: String? = null
    var answerNickName: String? = null
    /**
     * getReply sets this from meta.total_count, and it keeps its old value when a reply page comes
     * back empty.
     */
    var replyCount: Long? = null

    /**
     * A null id is converted with toString, so the request carries the text "null" rather than
     * failing.
     */
    private fun observeQuestionAndRoom(questionId: Long?, roomId: Long?): Observable<GetQuestionAndRoomResponse>
            = qnaRepository.getQuestionAndRoom(questionId.toString(), roomId.toString())

    /**
     * Sends null as the order, unlike fetchRoomChatMessage, which defaults to "newer".
     */
    private fun observeChatInRoom(questionId: Long?, roomId: Long?, page: Long?, perPage: Long?): Observable<GetChatInRoomResponse>
            = qnaRepository.getChatInRoom(questionId.toString(), roomId.toString(), null, page?.toLong(), perPage?.toLong())

    /**
     * QuestionAndRoomConsumer posts the question and board into _questionList; errors are only
     * logged.
     */
    internal fun fetchQuestionAndRoom(questionId: Long?, roomId: Long?) {

        compositeDisposable += qnaRepository.getQuestionAndRoom(questionId.toString(), roomId.toString())
                .compose(createObservableTransformer())
                .subscribe(QuestionAndRoomConsumer(this), FetchQuestionErrorLogger)
    }

    /**
     * Does nothing when either id is null.
     */
    fun fetchRoomChatMessage(questionId: Long?, roomId: Long?, page: Long = 1L, order: String = "newer") {
        if (questionId != null && roomId != null) {
            if (page == 1L) {
                currentPage = 1
                totalPage = 1
            }
            // doAfterNext runs after the subscriber has posted the page, so the chat list updates
            // before the question reload starts.
            compositeDisposable += qnaRepository.getChatInRoom(questionId.toString(), roomId.toString(), order, page, perPage)
                    .compose(createObservableTransformer())
                    .doAfterNext {
                        // The first page also reloads the question and answer shown above the chat
                        if (page == 1L) {
                            fetchQuestionAndRoom(questionId, roomId)
                        }
                    }
                    .subscribe(
                            Consumer { response: GetChatInRoomResponse ->
                                val items:MutableList<QnaChatModel> = ArrayList()
                                // map is used only for its side effect of filling items, and each
                                // chat is compared against the stored "lounge_user_idx_" user id.
                                response.result.map { chat->
                                    items.add(QnaChatModel.mapper(chat, localRepository.getLong("lounge_user_idx_"), questionUserId?:1L, answerUserId?:1L, ChatMessage.Video2(), isAnonymousQuestion))
                                }
                                // Posted in the reverse of the server's order; for example, a
                                // response [c3, c2, c1] is posted as [c1, c2, c3].
                                _chatList.postValue(items.reversed())
                            },
                            Consumer { it ->
                                Timber.e(it)
                            }
                    )
        }
    }

    /**
     * concatArrayEager subscribes to both requests at once but emits in argument order, so toList
     * always yields [question-and-room, chat]. QuestionChatMessagesConsumer depends on those
     * indices. The currentPage and perPage parameters shadow the fields of the same names.
     */
    fun fetchQuestionChatMessage(questionId: Long?, roomId: Long?,currentPage:Long?, perPage:Long?) {
        compositeDisposable += Observable.concatArrayEager(observeQuestionAndRoom(questionId,roomId), observeChatInRoom(questionId,roomId,currentPage, perPage))
                .compose(createObservableTransformer()).toList()
                .subscribe(QuestionChatMessagesConsumer(this), FetchChatErrorLogger)
    }

    /**
     * Fills in the room's status and owner, the owner ids, nicknames and anonymity used when later results are mapped. The
     * listener receives true on success and false on any error.
     */
    fun getChatRoomInformation(questionId: Long?, roomId: Long?, listener: (Boolean) -> Unit) {
        // Any error from the request reaches the listener as false.
        compositeDisposable += qnaRepository.getQuestionAndRoom(questionId.toString(), roomId.toString())
                .compose(createObservableTransformer())
                .subscribe(
                        QuestionAndRoomConsumer2(this, listener),
                        Consumer {
                            listener(false)
                        }
                )
    }

    /**
     * The ids go through toString, so null is sent as "null".
     */
    fun getReply(boardId: Long?, answerId: Long?, page: Long?) {
        if (page == 1L) {
            replyCurrentPage = 1
            replyTotalPage = 1
        }
        compositeDisposable += qnaRepository.getReplyInRoom(boardId.toString(), answerId.toString(), page)
                .compose(createObservableTransformer())
                .subscribe(
                        Consumer { response: GetReplyInRoomResponse ->
                            _replyList.postValue(response.result.map {
                                // This is reassigned once per reply with the same total, so it
                                // stays unchanged when the result is empty.
                                replyCount = response.meta.total_count
                                // Replies are mapped against answerUserId, which falls back to 1
                                // until a consumer has set it.
                                QnaReplyModel.mapper(it.boards, localRepository.getLong("lounge_user_idx_"), answerUserId ?: 1L)
                            })
                        },
                        Consumer { it ->
                            Timber.e(it)
                        }
                )
    }

    fun saveBoardLike(boardId: Long?, listener: (Boolean) -> Unit) {
        // A null boardId throws NullPointerException here, synchronously, before any request is
        // made.
        compositeDisposable += repository.saveBoardLike(boardId!!)
                .compose(createObservableTransformer())
                .subscribe(
                        Consumer { response ->
                            listener(true)
                        },
                        Consumer {
                            // Errors are not logged; the listener only receives false.
                            listener(false)
                        }
                )
    }

    fun deleteBoardLike(boardId: Long?, listener: (Boolean) -> Unit) {
        // Same null rule as saveBoardLike, but the outcome is reported through the shared listener
        // consumers.
        compositeDisposable += repository.deleteBoardLike(boardId!!)
                .compose(createObservableTransformer())
                .subscribe(ListenerSuccessConsumer(listener), ListenerErrorConsumer(listener))
    }

    fun sendMessage(boardId: Long?, tailId: Long?, board: BoardsRequest, listener: (Boolean) -> Unit) {
        // Returns only when both ids are null; if just one is null, it is sent as the text "null".
        if (boardId == null && tailId == null) {
            return
        }
        compositeDisposable += qnaRepository.postChat(boardId.toString(), tailId.toString(), board)
                .compose(createObservableTransformer())
                .subscribe(
                        Consumer { response ->
                            listener(true)
                        },
                        Consumer {
                            Timber.e(it)
                            // The listener is called after logging, with no request retried.
                            listener(false)
                        }
                )
    }

    fun sendReply(boardId: Long?, tailId: Long?, board: BoardsRequest, listener: (Boolean) -> Unit) {
        compositeDisposable += qnaRepository.postReply(boardId.toString(), tailId.toString(), board)
                .compose(createObservableTransformer())
                .subscribe(
                        Consumer { response ->
                            listener(true)
                        },
                        Consumer {
                            Timber.e(it)
                            listener(false)
                        }
                )
    }

    fun sendReview(boardId: Long?, tailId: Long?, rating: Long = 0L, type: String, body: String, listener: (Boolean) -> Unit) {
        // A null tailId throws before the request; tailId is used both in the path and in the
        // request body.
        compositeDisposable += qnaRepository.postReview(boardId.toString(), tailId.toString(), RoomReviewRequest(tailId!!, rating, type, body))
                .compose(createObservableTransformer())
                .subscribe(
                        Consumer { response ->
                            listener(true)
                        },
                        Consumer {
                            Timber.e(it)
                            listener(false)
                        }
                )
    }

    fun setVisitCount(boardId: Long?, tailId: Long?) {
        // Only the response status is logged; nothing is posted or reported back.
        compositeDisposable += qnaRepository.putVisitChatRoom(boardId.toString(), tailId.toString())
                .compose(createObservableTransformer())
                .subscribe(
                        Consumer { r ->
                            Timber.d("status: ${r.meta.status}")
                        },
                        Consumer { e ->
                            Timber.e(e)
                        }
                )
    }

    fun getReview(boardId: Long?, tailId: Long?) {
        compositeDisposable += qnaRepository.getRoomInChatReview(boardId.toString(), tailId.toString())
                .compose(createObservableTransformer())
                .subscribe(
                        Consumer { result ->
                            if (result.result.isNotEmpty()) {

                                // An empty result is never posted, so observers keep whatever
                                // review list they last received.
                                _review.postValue(result.result)
                            }
                        },
                        Consumer { e ->
                            Timber.e(e)
                        }
                )
    }

    /**
     * The listener receives the review list, or an empty list when there are none; on error it is
     * never called.
     */
    fun getReview(boardId: Long?, tailId: Long?, listener: (List<ReviewResult>) -> Unit) {
        compositeDisposable += qnaRepository.getRoomInChatReview(boardId.toString(), tailId.toString())
                .compose(createObservableTransformer())
                .subscribe(
                        Consumer { result ->
                            if (result.result.isNotEmpty()) {
                                listener(result.result)
                            } else {
                                listener(listOf())
                            }
                        },
                        Consumer { e ->
                            Timber.e(e)
                        }
                )
    }
}
