/*
 * Backs the quest detail screen: each fetch method wraps a repository call in
 * createObservableTransformer and attaches consumers that post results into the internal
 * MutableLiveData fields, which the UI reads through read-only LiveData getters. loadQuestDatAll
 * is the entry point: without a quest id it resolves the chat room first, whose consumer fills
 * questId; otherwise it loads detail, chat info and missions in sequence. Most board actions take
 * a nullable id, do nothing when it is null, and add their subscription to compositeDisposable.
 * questId and the timeline page counters are shared mutable state that the fetch methods read when
 * they build each request.
 */
package com.peldenix.gdny.quest.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peldenix.gdny.quest.base.QuestBase
import com.peldenix.gdny.repository.board.BoardRepository
import com.peldenix.gdny.repository.channel.ChannelRepository
import com.peldenix.gdny.repository.channel.model.ChannelsChatResponse
import com.peldenix.gdny.repository.channel.model.QuestDetailMissionRanking
import com.peldenix.gdny.repository.channel.model.QuestDetailMissionRankingResponse
import com.peldenix.gdny.repository.channel.model.ReviewsResponse
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.GroupChannelMission
import com.peldenix.gdny.repository.common.model.JoinUserChannel
import com.peldenix.gdny.repository.common.model.Mission
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import com.peldenix.gdny.repository.legacy.model.FeedCommentsRequest
import com.peldenix.gdny.repository.legacy.model.LiveAccusesRequest
import com.peldenix.gdny.repository.legacy.model.MissionsResponse
import com.peldenix.gdny.repository.legacy.model.StudyGroupBoardsResponse
import com.peldenix.gdny.repository.quest.QuestRepository
import com.peldenix.gdny.repository.quest.domain.ChallengeNoticeManage
import com.peldenix.gdny.repository.quest.model.ChallengeNoticeManageResponse
import com.peldenix.gdny.repository.quest.model.QuestDetailTotalInfoResponse
import app.config.ChallengeType
import app.base.FeedCallbacks
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject

class QuestDetailViewModel @Inject constructor(private val repository : Repository,
                                               private val questRepository : QuestRepository,
                                               private val channelRepository : ChannelRepository,
                                               private val boardRepository : BoardRepository
) : QuestBase(){

    /**
     * Default argument of getChatRoomByQuestId, read at each call, so it should be set before
     * loadQuestDatAll runs without a questId.
     */
    var chatRoomId : String? = null
    /**
     * -1 marks an unknown quest: loadQuestDatAll takes the chat-room path while it is negative,
     * and QuestChatInfoConsumer overwrites it with the id from a chat response.
     */
    var questId : Long = -1
    /**
     * Chooses the notice type in loadNotice; the SECRET default falls into that method's else
     * branch.
     */
    var questType : ChallengeType = ChallengeType.SECRET
    var timeLineCurrentPage : Long = 1    // 현재 데이터 읽어들인 페이지
    /**
     * -1 means the total is not known yet; getTimeLineData resets it to -1 whenever page 1 is
     * requested.
     */
    var timeLineTotalPage : Long= -1     // 읽어들이는 총 페이지

    /**
     * Each internal MutableLiveData is written by consumer classes in this package and exposed
     * read-only through the matching getter; postValue from those consumers delivers on the main
     * thread later, and only the last value posted before delivery is seen.
     */
    internal val _questInfo : MutableLiveData<Channel> = MutableLiveData()
    val questInfo : LiveData<Channel> get() = _questInfo
    internal val _questChatInfo : MutableLiveData<ChannelsChatResponse> = MutableLiveData()
    val questChatInfo : LiveData<ChannelsChatResponse> get() = _questChatInfo
    internal val _questJoinUserChannels : MutableLiveData<List<JoinUserChannel>> = MutableLiveData()
    val questJoinUserChannels : LiveData<List<JoinUserChannel>> get() = _questJoinUserChannels
    internal val _groupChannelMissions : MutableLiveData<List<GroupChannelMission>> = MutableLiveData()
    val groupChannelMissions : LiveData<List<GroupChannelMission>> get() = _groupChannelMissions
    internal val _bestJoinChannels : MutableLiveData<List<Channel>> = MutableLiveData()
    val bestJoinChannels : LiveData<List<Channel>> get() = _bestJoinChannels
    internal val _myLookChannels : MutableLiveData<List<Channel>> = MutableLiveData()
    val myLookChannels : LiveData<List<Channel>> get() = _myLookChannels
    internal val _askResponse : MutableLiveData<List<Board>> = MutableLiveData()
    val askResponse : LiveData<List<Board>> get() = _askResponse
    internal val _reviewResponse : MutableLiveData<ReviewsResponse> = MutableLiveData()
    val reviewResponse : LiveData<ReviewsResponse> get() = _reviewResponse
    internal val _missionsResponse : MutableLiveData<List<Mission>> = MutableLiveData()
    val missionsResponse : LiveData<List<Mission>> get() = _missionsResponse
    private val _materialResponse: MutableLiveData<List<Board>> = MutableLiveData()
    val materialResponse : LiveData<List<Board>> get() = _materialResponse
    internal val _timeLineResponse : MutableLiveData<List<Board>> = MutableLiveData()
    val timeLineResponse : LiveData<List<Board>> get() = _timeLineResponse
    internal val _bookMarkResponse : MutableLiveData<Boolean> = MutableLiveData()
    val bookMarkResponse : LiveData<Boolean> get() = _bookMarkResponse
    internal val _resultMessageResponse : MutableLiveData<String> = MutableLiveData()
    val resultMessageResponse : LiveData<String> get() = _resultMessageResponse
    /**
     * Holds the text of the latest requestComment call, set before its upload starts.
     */
    internal val _comments : MutableLiveData<String> = MutableLiveData()
    val comments : LiveData<String> get() = _comments
    internal val _rankResponse : MutableLiveData<QuestDetailMissionRanking> = MutableLiveData()
    val rankResponse : LiveData<QuestDetailMissionRanking> get() = _rankResponse
    internal val _questNotice: MutableLiveData<List<ChallengeNoticeManage>> = MutableLiveData()
    val questNotice : LiveData<List<ChallengeNoticeManage>> get() = _questNotice
    internal val _questSuccessRate : MutableLiveData<Float> = MutableLiveData()
    val questSuccessRate : LiveData<Float> get() = _questSuccessRate

    /**
     * The request is built with questId as it is at call time; QuestDetailConsumer handles each
     * item and QuestDetailCompleteAction runs on completion, both before the subscriber sees the
     * event.
     */
    private fun fetchQuestDetailTotalInfo() : Observable<QuestDetailTotalInfoResponse> {
        return questRepository.getQuestDetailTotalInfo(questId)
                .compose(createObservableTransformer())
                .doOnNext(QuestDetailConsumer(this))
                .doOnError(QuestDetailErrorLogger)
                .doOnComplete(QuestDetailCompleteAction)
    }

    /**
     * Used while questId is still unknown: looks the room up by chatRoomId, and the
     * QuestChatInfoConsumer inside getChatRoomByQuestId copies the response id into questId.
     */
    private fun subscribeChatRoom() {
        compositeDisposable += getChatRoomByQuestId()
                .subscribe(ChannelsChatSuccessConsumer,
                        QuestAllLoadErrorConsumer)
    }

    /**
     * Shares QuestChatInfoConsumer with getChatRoomByQuestId, so a non-null id in this response
     * also replaces questId.
     */
    private fun fetchChannelOfChatInfo() : Observable<ChannelsChatResponse> {
        return questRepository.getChannelOfChatInfo(questId)
                .compose(createObservableTransformer())
                .doOnNext(QuestChatInfoConsumer(this))
                .doOnError(QuestChatErrorLogger)
    }

    /**
     * Ranking is looked up by mission id, not questId; MissionRankingSuccessConsumer receives this
     * view model to publish the result.
     */
    private fun getQuestMissionRankData(mission_id:Long) : Observable<QuestDetailMissionRankingResponse> {
        return channelRepository.getQuestDetailMissionRankingInfo(mission_id)
                .compose(createObservableTransformer())
                .doOnNext(MissionRankingSuccessConsumer(this))
                .doOnError(MissionRankingErrorConsumer)
    }

    /**
     * Always requests page 1 of the reviews for the current questId.
     */
    private fun fetchReviews() : Observable<ReviewsResponse> {
        return channelRepository.getReviews(questId, 1L)
                .compose(createObservableTransformer())
                .doOnNext(ReviewsSuccessConsumer(this))
                .doOnError(ReviewsErrorConsumer)
    }


    /**
     * Inside run, this is the board id, hence the qualified this@QuestDetailViewModel; a null
     * board or id makes the call a no-op. Both the success and error handlers receive the board,
     * this view model and the optional callbacks h.
     */
    fun deleteLikeUser(board: Board?, h: FeedCallbacks? = null) {
        board?.id?.run {
            compositeDisposable +=
                    repository
                            .deleteBoardLike(this)
                            .compose(createObservableTransformer())
                            .subscribe(MarketPlaceItem(board, this@QuestDetailViewModel, h),
                                    AddButtonHolder(board, this@QuestDetailViewModel, h))

        }
    }

    /**
     * Counterpart of deleteLikeUser through saveBoardLike, with the same null rule and the same
     * arguments passed to both handlers.
     */
    fun saveLikeUser(board: Board?, h: FeedCallbacks? = null) {
        board?.id?.run {
            compositeDisposable +=
                    repository
                            .saveBoardLike(this)
                            .compose(createObservableTransformer())
                            .subscribe(ChatMeetFragments(board, this@QuestDetailViewModel, h),
                                    DisappearObserver(board, this@QuestDetailViewModel, h))

        }
    }

    /**
     * Calls deleteBoardMessage for the board id; a null id sends nothing.
     */
    fun deleteBookMark(boardId: Long?) {
        boardId?.let {
            compositeDisposable +=
                    repository
                            .deleteBoardMessage(it)
                            .compose(createObservableTransformer())
                            .subscribe(EmptyResponseConsumer,
                                    ThrowableLogConsumer)

        }
    }

    /**
     * Counterpart of deleteBookMark through saveBoardMessage, with the same null rule.
     */
    fun saveBookMark(boardId: Long?) {
        boardId?.let {
            compositeDisposable +=
                    repository
                            .saveBoardMessage(it)
                            .compose(createObservableTransformer())
                            .subscribe(CommonResponseEmptyConsumer,
                                    ErrorLogConsumer)

        }
    }

    /**
     * Fetches one board; only the callbacks h reach the success consumer, and refresh is only
     * written to the log.
     */
    fun getBoard(boardId: Long, refresh: Boolean = false, h: FeedCallbacks? = null) {
        Timber.d("getBoard $boardId, $refresh")
        compositeDisposable +=
                repository
                        .getBoard(boardId)
                        .compose(createObservableTransformer())
                        .subscribe(BoardResponseConsumer(h),
                                ExceptionLogConsumer)
    }


    /**
     * _comments is set with value, so this must run on the main thread; it changes before the
     * upload, so observers see the text even if the request fails. BoardFetchConsumer gets the
     * board id, this view model, the text and h.
     */
    fun requestComment(boardId: Long, data: String, h: FeedCallbacks? = null) {
        _comments.value = data
        compositeDisposable +=
                repository
                        .uploadFeedComment(boardId, FeedCommentsRequest(data))
                        .compose(createObservableTransformer())
                        .subscribe(BoardFetchConsumer(boardId, this@QuestDetailViewModel, data, h),
                                GenericErrorRecorder)
    }


    /**
     * On success, TimelineUpdateAfterPostConsumer receives this view model, the deleted board id
     * and h.
     */
    fun requestBoardDelete(boardId: Long?, h: FeedCallbacks? = null) {
        boardId?.let {
            repository
                    .deleteBoard(it)
                    .compose(createObservableTransformer())
                    .subscribe(TimelineUpdateAfterPostConsumer(this, boardId, h),
                            GenericErrorReporter)
        }
    }

    /**
     * The report reason text is fixed here, not chosen by the caller.
     */
    fun requestAccuserBoard(boardId: Long?) {
        boardId?.let {
            compositeDisposable +=
                    repository
                            .accusesBoard(it, LiveAccusesRequest("신고"))
                            .compose(createObservableTransformer())
                            .subscribe(CommonResponseNoopConsumer, GenericErrorLogger)
        }
    }

    /**
     * Marks the board as the group notice; the success consumer receives this view model and the
     * board id.
     */
    fun requestSetNotice(boardId: Long?) {
        boardId?.let {
            compositeDisposable +=
                    repository
                            .setGroupNotice(it)
                            .compose(createObservableTransformer())
                            .subscribe(TimelineRefreshConsumer(this, boardId),
                                    GenericErrorNotifier)
        }
    }

    /**
     * Reverse of requestSetNotice through cancelGroupNotice, with the same null rule.
     */
    fun requestCancelNotice(boardId: Long?) {
        boardId?.let {
            compositeDisposable +=
                    repository
                            .cancelGroupNotice(it)
                            .compose(createObservableTransformer())
                            .subscribe(TimelineReloadConsumer(this, boardId),
                                    GenericErrorTracer)
        }
    }

    /**
     * The default reads chatRoomId at each call; a null room id is replaced with an empty string
     * before the repository call. ChatRoomErrorConsumer logs errors, but they still reach the
     * subscriber.
     */
    fun getChatRoomByQuestId(roomId : String? = chatRoomId) : Observable<ChannelsChatResponse> {
        return repository.getChannelChatByRoomId(roomId ?: "")
                .compose(createObservableTransformer())
                .doOnNext(QuestChatInfoConsumer(this))
                .doOnError(ChatRoomErrorConsumer)
    }


    /**
     * Loads one page of five boards for questId.
     */
    fun getTimeLineData(page:Long = timeLineCurrentPage): Observable<BoardsResponse>
    {
        // Requesting page 1 restarts paging: getTimeLineData(1) sets the current page to 1 and the
        // total to -1 before the call, while getTimeLineData(3) leaves both counters as they are;
        // this method never advances them.
        if(page == 1L){
            // board 리스트 시작 번호를 1으로 리셋한다.
            timeLineCurrentPage = 1L
            timeLineTotalPage = -1
        }
        // Logs the stored counters, which can differ from page when a page other than 1 is passed.
        Timber.d("getTimeLineData data start page = $timeLineCurrentPage total = $timeLineTotalPage")
        return boardRepository.getBoards(questId,page.toLong() , 5L)
                .compose(createObservableTransformer())
                .doOnNext(MaterialBoardsSuccessConsumer(this@QuestDetailViewModel))
                .doOnError(TimelineErrorConsumer)
    }

    /**
     * MissionsInfoConsumer publishes the study_missions list of each response.
     */
    private fun fetchQuestMissions() : Observable<MissionsResponse>{
        return channelRepository.getQuestMissions(questId)
                .compose(createObservableTransformer())
                .doOnNext(MissionsInfoConsumer(this@QuestDetailViewModel))
                .doOnError(MissionsInfoErrorLogger)
    }

    /**
     * Fetches the first page of asks with a page size of three.
     */
    private fun fetchAsks() : Observable<StudyGroupBoardsResponse> {
        return boardRepository.getAsks(questId, 1L, 3L)
                .compose(createObservableTransformer())
                .doOnNext(AsksInfoConsumer(this))
                .doOnError(GetAsksInfoErrorLogger)
    }

    /**
     * noticeType is the string chosen in loadNotice; NoticeInfoConsumer publishes the result.
     */
    private fun fetchChallengeNotice(noticeType:String) : Observable<ChallengeNoticeManageResponse> {
        return questRepository.getChallengeNoticeManage(noticeType, questId)
                .compose(createObservableTransformer())
                .doOnNext(NoticeInfoConsumer(this@QuestDetailViewModel))
                .doOnError(NoticeErrorLogger)
    }

    /**
     * Passing true calls deleteChannel and false calls saveChannel for questId, so the argument is
     * the bookmark state before the toggle; the matching flag consumer receives this view model.
     */
    fun setBookMarkChannel(isBookMark: Boolean){
        compositeDisposable += (if(isBookMark) {
            channelRepository.deleteChannel(questId)
                    .compose(createObservableTransformer())
                    .subscribe(FalseFlagConsumer(this@QuestDetailViewModel),
                            DeleteChannelErrorLogger)
        }else {
            channelRepository.saveChannel(questId)
                    .compose(createObservableTransformer())
                    .subscribe(TrueFlagConsumer(this@QuestDetailViewModel),
                            SaveChannelErrorLogger)
        })

    }

    /**
     * Unlike setBookMarkChannel, this uses channel.id and returns the Observable without
     * subscribing, so the caller subscribes and owns the disposable; only error logging is
     * attached.
     */
    fun setBookMarkChannelSubscribe(channel: Channel, isBookMark: Boolean): Observable<Response>{
        val id = channel.id

        return if(isBookMark) {
            channelRepository.deleteChannel(id)
                    .compose(createObservableTransformer())
                    .doOnError(DeleteChannelErrorConsumer)
        }else {
            channelRepository.saveChannel(id)
                    .compose(createObservableTransformer())
                    .doOnError(SaveChannelErrorConsumer)
        }
    }

    /**
     * A failure is only logged here.
     */
    fun setSecretQuestJoin(){
        // Joins by questId, so questId should already hold the resolved quest id;
        // SignupSuccessConsumer gets this view model on success.
        compositeDisposable +=
                channelRepository.channelJoinById(questId, null)
                        .compose(createObservableTransformer())
                        .subscribe(SignupSuccessConsumer(this),
                                Consumer<Throwable> { Timber.e(it) })
    }

    /**
     * concat subscribes to the three sources one after another: chat info is requested only after
     * detail info completes, and missions come last. An error in any of them skips the rest and
     * goes to QuestAllLoadErrorWithViewModelConsumer, and QuestViewModelRefreshAction runs only
     * after all three complete. All three requests are built with questId as it is when this runs,
     * so an id set by the chat info consumer does not change the missions request.
     */
    private fun loadQuestBoards2(){
        compositeDisposable += Observable.concat(fetchQuestDetailTotalInfo(), //- 퀘스트 정보 로딩
                fetchChannelOfChatInfo(),  //- 퀘스트 채널 정보 로딩
                fetchQuestMissions())   //- 미션 리스트 로딩
                .subscribe(CommonResponseAckLogger,
                        QuestAllLoadErrorWithViewModelConsumer(this),
                        QuestViewModelRefreshAction(this))
    }

    /**
     * QUEST and every type other than MASTER, including the SECRET default, request
     * normal_challenge; only MASTER requests master_challenge.
     */
    fun loadNotice(){
        compositeDisposable += when(questType) {
                        // 스터디 공지사항 관리
                        ChallengeType.QUEST -> fetchChallengeNotice("normal_challenge")
                                                                    .subscribe(ChallengeNoticeManageSuccessLogger)

                        // 목표달성 공지사항 관리
                         ChallengeType.MASTER -> fetchChallengeNotice("master_challenge")
                                                                    .subscribe(ChallengeNoticeManageResultLogger)
                        else -> fetchChallengeNotice("normal_challenge")
                            .subscribe(ChallengeNoticeManageReplyLogger)



                    }
    }

    /**
     * A negative questId, such as the initial -1, resolves the quest from the chat room first; any
     * id of zero or more loads the full detail chain directly.
     */
    fun loadQuestDatAll(){
            if(questId < 0)
                subscribeChatRoom()
            else
                loadQuestBoards2()
    }

    /**
     * Starts the ranking request; publishing happens in the doOnNext consumer inside
     * getQuestMissionRankData.
     */
    fun loadQuestMissionRankData(mission_id:Long) {
        compositeDisposable += getQuestMissionRankData(mission_id)
                            .subscribe(QuestMissionRankingSuccessLogger)

    }

    fun loadQuestTimeLineBoard()
    {
        // Uses the default page, timeLineCurrentPage; the empty error handler keeps RxJava from
        // treating a failure as unhandled, since TimelineErrorConsumer has already seen it.
        compositeDisposable += getTimeLineData()
                                    .subscribe(BoardsSuccessLogger,
                                        Consumer<Throwable> { /* already logged in getTimeLineData */ })
    }

    internal fun loadQuestBoards()
    {
        // Asks are requested first and reviews only after asks complete; if asks fail, reviews are
        // not fetched and QuestBoardsErrorConsumer receives the error.
        compositeDisposable += Observable.concat(fetchAsks(), fetchReviews())
                                    .subscribe(CommonResponseSuccessLogger,
                                        QuestBoardsErrorConsumer)
    }
}
