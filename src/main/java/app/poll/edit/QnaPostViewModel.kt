/*
 * Holds the state of the screen that creates or edits a poll-style QnA post and sends it to the
 * server. setIntent should run first: it sets boardId, categoryId, the tags and the poll type, and
 * boardId decides whether fetchOriginBoard loads anything and whether upload creates or updates.
 * upload reads title, dates and items from whichever helper view model matches the selected poll
 * type and builds one QnaPostRequest. Results come back through consumer objects that write into
 * the internal LiveData fields. Every subscription is added to compositeDisposable.
 */
package app.poll.edit

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.poll.attachment.Node
import app.poll.model.PollItem
import chat.rocket.common.model.attachment.Attachment
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.QnaDetail
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.post.PostRepository
import com.peldenix.gdny.repository.post.model.QnaPostRequest
import com.peldenix.gdny.search.database.AppDatabase
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.toTag
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * 투표 작성/수정 로직
 * 투표 유형 & Title, 태그값, 사진 등 정보를 갖는 viewmodel
 *
 * @param repository api repository
 * @param appDatabase local database
 * @param postRepository 게시글 관련 api repository
 */
class QnaPostViewModel @Inject constructor(val localRepository: LocalRepository, val repository: Repository, val appDatabase: AppDatabase, val postRepository: PostRepository) : BaseViewModel() {
    // 게시글 아이디 ( -1L 시 글 작성, 그 외 글 수정 )
    var boardId = -1L

    // 카테고리 아이디
    var categoryId: Long? = null

    // 추천되는 태그 목록 저장 변수
    val recommendedTags = ArrayList<String>()

    // 선택된 투표 타입 라이브데이터
    internal val _selectedPollType = MutableLiveData<Pair<Boolean, PollItemType>>()
    /**
     * Every assignment in this class sets the first value to true; the second value is the type
     * that resolveTitle, resolveDates, buildPollItems and pollTypeName branch on.
     */
    val selectedPollType: LiveData<Pair<Boolean, PollItemType>> = _selectedPollType

    private val _selectedTags = MutableLiveData<ArrayList<String>>()
    /**
     * Written only through setSelectedTags, which updates selectedTagString in the same call so
     * the two stay in step.
     */
    val selectedTags: LiveData<ArrayList<String>> = _selectedTags

    private val _selectedTagString = MutableLiveData<String>()
    /**
     * Tags joined with spaces, or null when no tag is selected.
     */
    val selectedTagString: LiveData<String> = _selectedTagString

    internal val _originBoard = MutableLiveData<Board>()
    /**
     * The board being edited; when boardId is -1 nothing is requested, so it stays empty.
     */
    val originBoard: LiveData<Board> = _originBoard

    /**
     * 업로드 가능 여부
     */
    private val _validToUpload = MutableLiveData<Boolean>()
    /**
     * Changed only by onUpdateContents.
     */
    val isValidToUpload: LiveData<Boolean> = _validToUpload

    // intent 로 전달받은 태그명 목록.
    val intentTags = ArrayList<String>()

    /**
     * 투표 포스팅 성공 상태처리.
     * 1. resId 성공 시 표시할 string 리소스 아이디
     * 2. boardId 성공 시, 수신한 글의 board id.
     * */
    internal val _onUploadSuccessState = MutableLiveData<Pair<Int, Long>>()
    /**
     * UpdateQnaPostSuccessHandler posts the edit success string together with the id of the
     * returned board.
     */
    val onUploadSuccessState: LiveData<Pair<Int, Long>> = _onUploadSuccessState

    /**
     * photoUri and photoRealPath are read only by buildPollItems for the PHOTO type.
     */
    var photoUri: Uri? = null

    var photoRealPath: String? = null

    // 게시글 종류 아이디
    var subCategoryId: List<Long>? = null

    /**
     * Starts at construction, before setIntent runs; the interest id comes from local storage
     * under the key interest_id.
     */
    init {
        //local database query to get goal idx by interest id.
        compositeDisposable += appDatabase.interestGoalTableDao().getGoalIdxByInterestIdx(localRepository.getLong("interest_id"))
                .subscribe(SubCategoryIdConsumer(this), ErrorLogger)
    }

    // 익명 닉네임 사용 시 닉네임 반환
    private fun resolveNickname(stuBoardAuthorViewModel: BoardAuthorViewModel?): String? {
        // Only an explicit true shows the anonymous nickname; null or false sends no nickname.
        return if (stuBoardAuthorViewModel?.isVisibleAnonymousNickname?.value == true) stuBoardAuthorViewModel.anonymousNickname.value
        else null
    }

    // 글 수정 시 원본 게시글 조회
    fun fetchOriginBoard(): Boolean {
        // -1L means a new post, so no request is made and false is returned. True only means the
        // fetch has started, because the board arrives asynchronously.
        if (boardId == -1L) {
            //글 작성시
        } else {
            // 글 수정 시,
            compositeDisposable += repository.getBoard(boardId)
                    .compose(createObservableTransformer())
                    .map(BoardFromResponse)
                    .subscribe(BoardConsumer(this), BoardErrorLogger)

            return true
        }
        return false
    }

    fun fetchRecommendedTags() {
        // Uses the categoryId set by setIntent, so call this after setIntent.
        compositeDisposable += repository.getRecommendedTags(null, categoryId)
                .compose(createObservableTransformer())
                .map(TagsExtractor)
                .subscribe(RecommendedTagsConsumer(this), RecommendedTagsErrorLogger)
    }

    // 투표 타입 클릭 시 선택된 타입 갱신
    fun onClickedQnaPollType(type: PollItemType) {
        // Clicking the type that is already selected returns early, so observers are not notified
        // again with the same value.
        if (selectedPollType.value != null && selectedPollType.value!!.second == type) {
            // pollType 이 동일한 경우, 중복 클릭 차단.
            return
        }

        _selectedPollType.value = Pair(true, type)
    }

    // 업로드 가능 여부 갱신
    fun onUpdateContents(enabled: Boolean) {
        // postValue lets this be called from any thread; the value is delivered later on the main
        // thread.
        this._validToUpload.postValue(enabled)

    }

    fun setIntent(intent: Intent) {
        // A missing extra gives -1 for both ids, so categoryId becomes -1 rather than null.
        boardId = intent.getLongExtra("board_id", -1)
        categoryId = intent.getLongExtra("category_id", -1)

        // When the tags extra is present, its entries are added to intentTags and also become the
        // selected tags.
        intent.getStringArrayExtra("tags")?.run {
            intentTags.addAll(this)
            setSelectedTags(arrayListOf(*this))
        }.ifNull { setSelectedTags(arrayListOf()) }

        val serializableExtra = intent.getSerializableExtra("poll_type")
        // A missing extra, or one of another type, falls back to TEXT.
        val pollType = (serializableExtra) as? PollItemType ?: PollItemType.TEXT
        _selectedPollType.value = Pair(true, pollType)
    }

    fun setSelectedTags(tags: ArrayList<String>) {
        _selectedTags.value = tags
        if (tags.isEmpty()) {
            _selectedTagString.value = null
        } else {
            // For the tags a and b this builds toTag(a), a space, toTag(b) and a trailing space.
            val builder = StringBuilder()

            for (tag in tags) {
                builder.append(tag.toTag())
                builder.append(" ")
            }

            _selectedTagString.value = builder.toString()
        }
    }

    // 게시물 수정 또는 업로드 api
    fun upload(stuBoardAuthorViewModel: BoardAuthorViewModel?, attachments: List<Attachment>?, dataSet: List<Node>, stuBoardImagePollViewModel: PollImageViewModel?, stuBoardPollViewModel: PollCreateViewModel?) {
        // Everything is read from the selected poll type at call time, so changing the type before
        // uploading changes which helper view model supplies the title, dates and items.
        val title = resolveTitle(stuBoardImagePollViewModel, stuBoardPollViewModel)
        val author = resolveNickname(stuBoardAuthorViewModel)
        val dates = resolveDates(stuBoardImagePollViewModel, stuBoardPollViewModel)
        val qnaType = pollTypeName()
        // is_anonymous mirrors the visibility flag as it is, so it is null when there is no author
        // view model.
        val qnaDetail = QnaDetail(started_at = dates.first, finished_at = dates.second, qna_type = qnaType, is_anonymous = stuBoardAuthorViewModel?.isVisibleAnonymousNickname?.value)
        val pollItems = buildPollItems(stuBoardImagePollViewModel, stuBoardPollViewModel)

        // sub_category_id is the first entry of the author view model's list, not the
        // subCategoryId field of this class.
        val request = QnaPostRequest(Board(board_type = "qna", category_id = categoryId, sub_category_id = stuBoardAuthorViewModel?.subCategoryId?.firstOrNull(), tag_list = selectedTags.value, title = title, nickname = author, attachments = attachments, qna_detail = qnaDetail, poll_items = pollItems))

        // Chosen by the same -1L rule as fetchOriginBoard.
        if (boardId == -1L) {
            compositeDisposable += postRepository.uploadQnaPost(request, dataSet)
                    .compose(createObservableTransformer())
                    .map(BoardFromResponseMapper)
                    .subscribe(QnaPostUploadConsumer(this), UploadQnaPostErrorHandler)
        } else {
            // On success the response is reduced to its board by BoardMapper; on failure
            // UpdateQnaPostErrorHandler only logs, and no state changes.
            compositeDisposable += postRepository.updateQnaPost(boardId, request, dataSet)
                    .compose(createObservableTransformer())
                    .map(BoardMapper)
                    .subscribe(UpdateQnaPostSuccessHandler(this), UpdateQnaPostErrorHandler)
        }
    }
    /**
     * 투표 날짜 세팅
     */
    private fun resolveDates(stuBoardImagePollViewModel: PollImageViewModel?, stuBoardPollViewModel: PollCreateViewModel?) = when (selectedPollType.value?.second) {
        // MATCH uses the image poll model and SURVEY uses the create model. With no model, or for
        // any other type, the start is now and there is no end.
        PollItemType.MATCH -> stuBoardImagePollViewModel?.run { getDatesByPosition() } ?: Pair(System.currentTimeMillis(), null)
        PollItemType.SURVEY -> stuBoardPollViewModel?.run { getDatesByPosition() } ?: Pair(System.currentTimeMillis(), null)
        else -> {
            Pair(System.currentTimeMillis(), null)
        }
    }

    // 투표 타입에 따른 title 판별
    private fun resolveTitle(stuBoardImagePollViewModel: PollImageViewModel?, stuBoardPollViewModel: PollCreateViewModel?) = when (selectedPollType.value?.second) {
        // TEXT and PHOTO posts send no title.
        PollItemType.MATCH -> stuBoardImagePollViewModel?.title?.value
        PollItemType.SURVEY -> stuBoardPollViewModel?.title?.value
        else -> null
    }

    // 투표 타입에 따른 items 판별
    private fun buildPollItems(stuBoardImagePollViewModel: PollImageViewModel?, stuBoardPollViewModel: PollCreateViewModel?) = when (selectedPollType.value?.second) {
        PollItemType.MATCH -> stuBoardImagePollViewModel?.poll?.value?.items
        PollItemType.SURVEY -> stuBoardPollViewModel?.poll?.value?.items
        // A photo poll has exactly one item, built from the stored photo uri and real path.
        PollItemType.PHOTO -> listOf(PollItem(image = "$photoUri", imageRealPath = photoRealPath))
        else -> null
    }
    // 투표 타입에 따른 value 판별
    private fun pollTypeName() = when (selectedPollType.value?.second) {
        // When no type is selected, the TEXT value is sent.
        PollItemType.MATCH -> PollItemType.MATCH.value
        PollItemType.SURVEY -> PollItemType.SURVEY.value
        PollItemType.PHOTO -> PollItemType.PHOTO.value
        else -> PollItemType.TEXT.value
    }

    /**
     * Reverse of pollTypeName: PHOTO.value gives PHOTO, and an unknown value or null gives TEXT.
     */
    internal fun toPollType(value: String?) = when (value) {
        PollItemType.SURVEY.value -> PollItemType.SURVEY
        PollItemType.MATCH.value -> PollItemType.MATCH
        PollItemType.PHOTO.value -> PollItemType.PHOTO
        else -> PollItemType.TEXT
    }
}
