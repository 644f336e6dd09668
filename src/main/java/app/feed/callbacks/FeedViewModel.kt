/*
 * Backs a profile feed and storage-box screen. Toggle methods send bookmark or like changes for an
 * id. Loader methods fetch one page of a user's posts, Q&A, quests, lives, classes, quarovex items
 * or documents. Each loader hands its response to its own consumer, which receives this view
 * model. Consumers such as FileBoardsConsumer set totalPage and post mapped rows into
 * mutableViewMoreDatas, which screens read through viewMoreDatas. Set userIdx, userType and mod
 * before loading, because they pick both the request and the user it targets. Loader subscriptions
 * go into compositeDisposable; toggle subscriptions do not.
 */
package app.feed.callbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.config.BoardType
import app.config.FeedType2
import app.config.LabelConstants
import app.config.UserAction
import app.viewmore.mapper.ViewMoreViewModelData
import app.viewmore.mapper.ViewModelMapper
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.viewmore.ViewMoreRepository
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class FeedViewModel @Inject constructor(private val localRepository: LocalRepository,
                                        private val repository: Repository,
                                        private val storageBoxRepository: ViewMoreRepository,
                                        internal val viewModelMapper: ViewModelMapper):BaseViewModel() {

    /**
     * Target user for the loaders, except the FEED_MY Q&A request, which calls getFeedForMe
     * without it. The value is never checked, so the default -1 is sent unless a caller sets it
     * first.
     */
    var userIdx:Long = -1
    /**
     * Compared with FeedType2.FEED_MY in getTimeLineData and getTimeLineQnaData to decide which
     * consumer is used and, for Q&A, which request is sent.
     */
    var userType: String = FeedType2.FEED_MY
    /**
     * Paging state shared with the consumers. The four timeline and bookmarked post/Q&A loaders
     * reset currentPage and totalPage to 1 when asked for page 1. Consumers such as
     * FileBoardsConsumer overwrite totalPage from each response.
     */
    var currentPage: Long = 1
    var totalPage: Long = 1
    /**
     * When this equals FEED_MOD_FOLLOWING, the bookmarked quest, class and document loaders fetch
     * joined or bought lists instead. Any other value takes the bookmarked branch.
     */
    var mod: String = FeedType2.FEED_MOD_FOLLOWING

    /**
     * Internal so the consumer classes in this package can post results, while screens observe the
     * read-only viewMoreDatas. With the shown consumers, each value holds only the mapped rows of
     * one response and is not an accumulated list.
     */
    internal val mutableViewMoreDatas = MutableLiveData<List<ViewMoreViewModelData>>()
    val viewMoreDatas: LiveData<List<ViewMoreViewModelData>>
        get() = mutableViewMoreDatas

    /**
     * 자료실/노하우 북마크
     */
    fun fileSaveBookMark(id:Long?) {
        // A null id makes every toggle method a no-op. The call fires once, and its disposable is
        // dropped rather than added to compositeDisposable.
        id?.let {
            repository.bookmarkedSecretBoards(it)
                .compose(createObservableTransformer())
                .subscribe(IgnoredBoardsResponseConsumer2, ErrorLogConsumer18)
        }
    }

    fun fileDeleteBookMark(id:Long?){
        id?.let {
            // Reverses fileSaveBookMark through removeSecretBoards, under the same null-id rule.
            repository.removeSecretBoards(it)
                .compose(createObservableTransformer())
                .subscribe(IgnoredBoardsResponseConsumer1, ErrorLogConsumer16)
        }
    }

    fun quarovexSaveBookMark(id:Long?) {
        id?.let {
            repository.saveBoardMessage(it)
                .compose(createObservableTransformer())
                .subscribe(IgnoredResponseConsumer2, ErrorLogConsumer11)
        }
    }

    fun quarovexDeleteBookMark(id:Long?){
        id?.let {
            repository.deleteBoardMessage(it)
                .compose(createObservableTransformer())
                .subscribe(IgnoredResponseConsumer1, ErrorLogConsumer10)
        }
    }

    /**
     * 게시물 좋아요
     */
    fun saveLikeBoard(id:Long?) {
        id?.let {
            // Likes use saveBoardLike and deleteBoardLike, paired the same way as the bookmark
            // toggles.
            repository.saveBoardLike(it)
                .compose(createObservableTransformer())
                .subscribe(IgnoredResponseConsumer10, ErrorLogConsumer23)
        }
    }

    fun deleteLikeBoard(id:Long?) {
        id?.let {
            repository.deleteBoardLike(it)
                .compose(createObservableTransformer())
                .subscribe(IgnoredResponseConsumer5, ErrorLogConsumer14)
        }
    }

    /**
     * 강의 북마크
     */
    fun lectureSaveBookMark(id:Long?) {
        id?.let {
            repository.lectureBookmarks(it)
                .compose(createObservableTransformer())
                .subscribe(IgnoredResponseConsumer4, ErrorLogConsumer13)
        }
    }

    fun lectureDeleteBookMark(id:Long?){
        id?.let {
            repository.deleteLectureBookmarks(it)
                .compose(createObservableTransformer())
                .subscribe(IgnoredResponseConsumer3, ErrorLogConsumer12)
        }
    }

    /**
     * 퀘스트 북마크
     */
    fun questSaveBookMark(id:Long?) {
        id?.let {
            repository.saveChannel(it)
                .compose(createObservableTransformer())
                .subscribe(IgnoredResponseConsumer9, ErrorLogConsumer21)
        }
    }

    fun questDeleteBookMark(id:Long?){
        id?.let {
            repository.deleteChannel(it)
                .compose(createObservableTransformer())
                .subscribe(IgnoredResponseConsumer8, ErrorLogConsumer19)
        }
    }

    /**
     * Live 북마크
     */
    fun liveSaveBookMark(id:Long?) {
        id?.let {
            repository.bookmarkMedia(it)
                .compose(createObservableTransformer())
                .subscribe(IgnoredResponseConsumer7, ErrorLogConsumer17)
        }
    }

    fun liveDeleteBookMark(id:Long?){
        id?.let {
            repository.deleteBookmarkMedia(it)
                .compose(createObservableTransformer())
                .subscribe(IgnoredResponseConsumer6, ErrorLogConsumer15)
        }
    }

    /**
     * 북마크된 리스트
     */

    fun getBookMarkedTimeLineData(page: Long = 1){
        // Starting over at page 1 clears totalPage left from an earlier list until the first
        // response sets it again.
        if(page == 1L) {
            currentPage = 1L
            totalPage = 1L
        }
        // Requests 5 bookmarked boards per page, filtered by BoardType.POST.type.
        compositeDisposable += repository.getBookmarkedBoards(userIdx, BoardType.POST.type ,page,5)
            .compose(createObservableTransformer())
            .subscribe(BoardsConsumer(this),FeedErrorHandler)
    }

    fun getBookMarkedQnaList(page: Long = 1){
        if(page == 1L) {
            currentPage = 1L
            totalPage = 1L
        }
        // The storage-box call returns a non-Observable source, so toObservable() lets it pass
        // through the same Observable transformer as the repository calls.
        compositeDisposable += storageBoxRepository.getBookMarkedQnaList(userIdx ,page,5).toObservable()
            .compose(createObservableTransformer())
            .subscribe(HomeFeedConsumer(this), ChannelErrorHandler)
    }

    fun getBookMarkedQuestList(page: Long = 1){
        // Unlike the timeline loaders, the quest, live, class, quarovex and document loaders never
        // reset currentPage or totalPage, and all of them use a page size of 12.
        if(mod == FeedType2.FEED_MOD_FOLLOWING){
            // Following mode lists joined quests with the fixed filter "all" plus
            // INCLUDE_SPECIALLIST and sends them to ChannelsConsumer. The else branch sends
            // bookmarked quests to QuestChannelsConsumer.
            compositeDisposable += storageBoxRepository.getQuestJoinList(userIdx,page,12,"all", LabelConstants.INCLUDE_SPECIALLIST).toObservable()
                .compose(createObservableTransformer())
                .subscribe(ChannelsConsumer(this),QuestErrorHandler)
        }else{
            compositeDisposable += storageBoxRepository.getBookMarkedQuestList(userIdx,page,12).toObservable()
                .compose(createObservableTransformer())
                .subscribe(QuestChannelsConsumer(this),BoardsErrorHandler)
        }
    }

    fun getBookMarkedLive(page: Long = 1) {
        // Goes through repository rather than storageBoxRepository and already yields an
        // Observable, so no toObservable() call is needed.
        compositeDisposable += repository.requestGetPlayListCabinet(userIdx,page,12)
            .compose(createObservableTransformer())
            .subscribe(MadeLiveListConsumer(this),HomeFeedErrorHandler)
    }

    fun getBookMarkedClassList(page: Long = 1){
        // Following mode lists joined classes. Any other mod lists bookmarked classes, each branch
        // with its own consumer.
        if(mod == FeedType2.FEED_MOD_FOLLOWING){
            compositeDisposable += storageBoxRepository.getJoinClassList(userIdx,page, 12).toObservable()
                .compose(createObservableTransformer())
                .subscribe(LectureListConsumer2(this), ErrorLogConsumer20)
        }else{
            compositeDisposable += storageBoxRepository.getBookMarkedClassList(userIdx,page, 12).toObservable()
                .compose(createObservableTransformer())
                .subscribe(LectureListConsumer3(this), ErrorLogConsumer22)
        }
    }

    fun getBookMarkedQuaroVexList (page: Long = 1){
        compositeDisposable += storageBoxRepository.getBookMarkedQuaroVexList(userIdx,page, 12).toObservable()
            .compose(createObservableTransformer())
            .subscribe(QuarovexBoardsConsumer(this), MadeLiveErrorHandler)
    }

    fun getBookMarkedDocumentsList(page: Long = 1){
        if(mod == FeedType2.FEED_MOD_FOLLOWING){
            // Following mode reads bought secret files from the legacy repository. The else branch
            // reads bookmarked documents, which FileBoardsConsumer maps as TYPE_FILE rows.
            compositeDisposable += repository.getBoughtSecretFiles(userIdx,page, 12)
                .compose(createObservableTransformer())
                .subscribe(BoardFileConsumer2(this), ErrorLogConsumer24)
        }else{
            compositeDisposable += storageBoxRepository.getBookMarkedDocumentsList(userIdx,page, 12).toObservable()
                .compose(createObservableTransformer())
                .subscribe(FileBoardsConsumer(this), ErrorLogConsumer)
        }
    }

    /**
     * 내 타임라인
     */

    fun getTimeLineData(page: Long = 1){
        if(page == 1L) {
            currentPage = 1L
            totalPage = 1L
        }
        // Both branches send the same getFeedForUserPost request. Only the consumer and error
        // callback differ, so userType changes how the result is handled, not what is fetched.
        if(userType == FeedType2.FEED_MY){
            compositeDisposable += repository.getFeedForUserPost(userIdx,page,5)
                .compose(createObservableTransformer())
                .subscribe(BoardFeedConsumer1(this), ErrorLogConsumer6)
        }else{
            compositeDisposable += repository.getFeedForUserPost(userIdx,page,5)
                .compose(createObservableTransformer())
                .subscribe(BoardFeedConsumer2(this), ErrorLogConsumer7)
        }
    }

    fun getTimeLineQnaData(page: Long = 1){
        if(page == 1L) {
            currentPage = 1L
            totalPage = 1L
        }
        // For FEED_MY the request is getFeedForMe with the fixed "my_qna" argument and no userIdx.
        // Any other userType lists the answers of userIdx through requestGetAnswerList.
        if(userType == FeedType2.FEED_MY){
            compositeDisposable += repository.getFeedForMe(page,5,"my_qna")
                .compose(createObservableTransformer())
                .subscribe(BoardQnaConsumer1(this), ErrorLogConsumer8)
        }else{
            compositeDisposable += repository.requestGetAnswerList(userIdx,page,5)
                .compose(createObservableTransformer())
                .subscribe(BoardQnaConsumer2(this), ErrorLogConsumer9)
        }
    }

    fun getQuestData(page: Long = 1){
        // Passes GROUP_TYPE_CHALLENGE and INCLUDE_SPECIALLIST as fixed filters to the list of
        // quests made by userIdx.
        compositeDisposable += storageBoxRepository.getQuestMadeList(userIdx,page,12,
            LabelConstants.GROUP_TYPE_CHALLENGE, LabelConstants.INCLUDE_SPECIALLIST).toObservable()
            .compose(createObservableTransformer())
            .subscribe(ChannelQuestConsumer(this), ErrorLogConsumer5)
    }

    fun getMyLive(page: Long = 1){
        // UserAction.CREATE.order is the fixed final argument, and the page size is 12 as in the
        // other media loaders.
        compositeDisposable += repository.requestGetMadeLiveMedia(userIdx, page, 12 , UserAction.CREATE.order)
            .compose(createObservableTransformer())
            .subscribe(MediumLiveConsumer(this), ErrorLogConsumer4)
    }

    fun getClassList(page: Long = 1){
        compositeDisposable += storageBoxRepository.getClassList(userIdx,page, 12).toObservable()
            .compose(createObservableTransformer())
            .subscribe(LectureListConsumer1(this), ErrorLogConsumer1)
    }

    fun getQuaroVexData(page: Long = 1){
        compositeDisposable += storageBoxRepository.getQuaroVexList(userIdx,page, 12).toObservable()
            .compose(createObservableTransformer())
            .subscribe(BoardQuaroVexConsumer(this), ErrorLogConsumer3)
    }

    /**
     * Unlike getBookMarkedDocumentsList, this has no mod branch and always calls getDocumentsList.
     */
    fun getDocumentsData(page: Long = 1) {
        compositeDisposable += storageBoxRepository.getDocumentsList(userIdx,page, 12).toObservable()
            .compose(createObservableTransformer())
            .subscribe(BoardFileConsumer1(this), ErrorLogConsumer2)
    }
}
