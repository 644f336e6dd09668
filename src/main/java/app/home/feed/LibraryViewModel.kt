/*
 * Loads one user's library feed and publishes each batch of view rows through a single LiveData,
 * and also sends bookmark save and delete requests. Feed loads are chained by their consumers. The
 * knowhow consumer calls getDocumentsData whether its request succeeds or fails. The documents
 * consumers then call getTimeLineQnaData, so one getQuaroVexData call fetches knowhow, then
 * documents, then the Q&A timeline, in that order. Consumers in this package post mapped rows to
 * librarysData, and observers read the read-only librarys view. LiveData keeps only its latest
 * value, so each post replaces the rows from the previous one.
 */
package app.home.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.config.FeedType2
import app.config.LabelConstants
import app.config.UserAction
import app.library.viewmodel.LibraryPickType
import app.library.viewmodel.LibraryViewModelData
import app.library.viewmodel.LibraryViewModelMapper
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.library.LibraryRepository
import com.peldenix.gdny.repository.local.LocalRepository
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 *  수강권목록, 퀘스트 목록
 */
class LibraryViewModel @Inject constructor(private val repository: Repository,
                                           private val localRepository: LocalRepository,
                                           private val libraryRepository: LibraryRepository,
                                           internal val libraryViewModelMapper: LibraryViewModelMapper)
    : BaseViewModel() {



    companion object {
        const val PAGE_SIZE: Int = 10
    }

    /**
     * Owner whose content is loaded, and -1 until assigned. Every list request except getFeedForMe
     * passes it, so it must be set before any load is started.
     */
    var userIdx : Long = -1
    var currentPage = 1L
    /**
     * Overwritten by ClassListConsumer with the response's meta.total_page, or with 1 when that
     * value is missing.
     */
    var totalPage = 1L

    /**
     * Selects the timeline branch in getTimeLineQnaData. Together with masterUserType, it also
     * decides whether getQuestData posts the add header.
     */
    var userType = FeedType2.FEED_MY
    /**
     * Any value other than "user", combined with FEED_MY, makes getQuestData post the add-quest
     * header row first.
     */
    var masterUserType = "user"

    /**
     * Internal so that consumers in this package can post to it. postValue may be called from a
     * worker thread, but two posts made before the main thread dispatches deliver only the second
     * one.
     */
    internal val librarysData = MutableLiveData<List<LibraryViewModelData>>()

    val librarys: LiveData<List<LibraryViewModelData>>
        get() = librarysData

    /**
     * Requests 12 lectures per page. The page is handed to ClassListConsumer, which prepends the
     * class header only when the page is 1.
     */
    fun getClassList(page: Long = 1L) {

        compositeDisposable += libraryRepository.getClassList(userIdx,page,12)
                .compose(createObservableTransformer())
                .subscribe(ClassListConsumer(this,page), ClassListErrorConsumer)
    }

    fun getQuestData(page: Long = 1L) {

        // 선생 , 마스터만 퀘스트 등록 가능
        if(userType == FeedType2.FEED_MY && masterUserType != "user") {
            // 퀘스트 등록
            librarysData.postValue(libraryViewModelMapper.map(LibraryPickType.PICK_ADD_KONWHOW_HEADER, "블럭"))
        }


        // Asks for five quests per page with the "all" filter. When the header is posted, it is
        // sent before this request is subscribed.
        compositeDisposable += libraryRepository.getQuestMadeList(userIdx, page,5,"all", LabelConstants.INCLUDE_SPECIALLIST)
                .compose(createObservableTransformer())
                .subscribe(ChannelConsumer(this), ChannelErrorConsumer(this))

    }

    /**
     * 내가 만든 자료를 반환한다.
     */
    internal fun getDocumentsData(page: Long = 1L) {

        // Asks for five documents per page. Both consumers then call getTimeLineQnaData with its
        // default page 1, so the timeline loads after this request whether it succeeds or fails.
        compositeDisposable += libraryRepository.getDocumentsList(userIdx, page, 5)
                .compose(createObservableTransformer())
                .subscribe(DocumentsFeedConsumer(this), DocumentsFeedErrorConsumer(this))
    }

    /**
     * 내가 만든 노하우를 반환한다.
     */
    internal fun getQuaroVexData(page: Long = 1L) {

        // Asks for five knowhow posts per page. Either consumer continues with getDocumentsData,
        // which starts the documents-then-timeline chain.
        compositeDisposable += libraryRepository.getQuaroVexList(userIdx, page, 5)
                .compose(createObservableTransformer())
                .subscribe(QuaroVexFeedConsumer(this), QuaroVexFeedErrorConsumer(this))
    }

    /**
     * TimeLIne응답을 반환한다.
     */
    internal fun getTimeLineQnaData(page: Long = 1L) {
        // FEED_MY loads the viewer's own Q&A feed without using userIdx. Any other type loads the
        // answer list of userIdx. Both branches ask for five items and pass the page on to their
        // consumer.
        if (userType == FeedType2.FEED_MY) {
            // Qna 타임라인
            compositeDisposable += repository.getFeedForMe(page, 5L, "my_qna")
                    .compose(createObservableTransformer())
                    .subscribe(QnaBoardConsumer(this,page), QnaBoardErrorConsumer(this))
        } else {
            // Qna 답안 리스트
            compositeDisposable += repository.requestGetAnswerList(userIdx, page, 5L)
                    .compose(createObservableTransformer())
                    .subscribe(QnaListConsumer(this,page), QnaListErrorConsumer(this))
        }
    }

    internal fun getMyLive(page: Long = 1L) {
    
        // Asks for five live media items per page, limited to those matching
        // UserAction.CREATE.order.
        compositeDisposable += repository.requestGetMadeLiveMedia(userIdx, page, 5L, UserAction.CREATE.order)
                .compose(createObservableTransformer())
                .subscribe(MadeLiveConsumer(this), ClassListErrorConsumer2(this))
    }


    /**
     * Sends a request only when id is non-null; a null id is ignored without any effect, as in
     * every bookmark method below.
     */
    fun lectureSaveBookMark(id : Long?){
        id?.let {
            repository.lectureBookmarks(it)
                .compose(createObservableTransformer())
                .subscribe(EmptyResponseConsumerD, LectureSaveErrorConsumer)
        }

    }

    fun lectureDeleteBookMark(id : Long?){
        id?.let {
            repository.deleteLectureBookmarks(it)
                .compose(createObservableTransformer())
                .subscribe(EmptyResponseConsumerC, ErrorLogConsumerC)
        }
    }

    /**
     * Quest bookmarks go through the channel endpoints. For both save and delete, the result
     * consumers ignore the response and the error consumers only log the failure.
     */
    fun questSaveBookMark(id : Long?){
        id?.let {
            repository.saveChannel(it)
                .compose(createObservableTransformer())
                .subscribe(QuestSaveResultConsumer,
                    QuestSaveErrorConsumer)
        }
    }

    fun questDeleteBookMark(id : Long?){
        id?.let {
            repository.deleteChannel(it)
                .compose(createObservableTransformer())
                .subscribe(QuestDeleteResultConsumer,
                    QuestDeleteErrorConsumer)
        }
    }


    /**
     * For live media bookmarks, both save and delete responses are ignored and failures are only
     * logged.
     */
    fun liveSaveBookMark(id : Long?){
        id?.let {
            repository.bookmarkMedia(it)
                .compose(createObservableTransformer())
                .subscribe(LiveSaveResultConsumer,
                    LiveSaveErrorConsumer)
        }
    }

    fun liveDeleteBookMark(id : Long?){
        id?.let {
            repository.deleteBookmarkMedia(it)
                .compose(createObservableTransformer())
                .subscribe(LiveDeleteResultConsumer,
                    LiveDeleteErrorConsumer)
        }
    }
    //                                id                   클라이언트에서 저장한 피드의 고유키
    fun fileSaveBookMark(id : Long?){
        // File bookmarks are saved through bookmarkedSecretBoards; the response is discarded and
        // any failure is only logged.
        id?.let {
            repository.bookmarkedSecretBoards (it)
                .compose(createObservableTransformer())
                .subscribe(FileSaveResultConsumer,
                    FileSaveErrorConsumer)
        }
    }

    /**
     * Removes the file bookmark through removeSecretBoards; the response is discarded and any
     * failure is only logged.
     */
    fun fileDeleteBookMark(id : Long?){
        id?.let {
            repository.removeSecretBoards (it)
                .compose(createObservableTransformer())
                .subscribe(FileDeleteResultConsumer,
                    FileDeleteErrorConsumer)
        }
    }

    //                                id                   클라이언트에서 저장한 피드의 고유키
    fun quarovexSaveBookMark(id : Long?){
        // Knowhow bookmarks are saved and deleted through the board message endpoints.
        id?.let {
            repository.saveBoardMessage (it)
                .compose(createObservableTransformer())
                .subscribe(EmptyResponseConsumerB,
                    ErrorLogConsumerB)
        }
    }

    fun quarovexDeleteBookMark(id : Long?){
        id?.let {
            repository.deleteBoardMessage(it)
                .compose(createObservableTransformer())
                .subscribe(EmptyResponseConsumerA,
                    ErrorLogConsumerA)
        }
    }
}
