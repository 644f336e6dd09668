/*
 * Holds the state of one class's detail screen as pairs of LiveData fields: a mutable backing
 * field and a read-only getter. setArguments stores the ids and starts fetchClassDetail. The
 * detail response passes through ClassDetailExtractor to ClassDetailConsumer. getHostInfo loads
 * user data for UserInfoConsumer, and setVideoCards and setSampleVideoCard fill the video state.
 * Visibility of the video section is recomputed from the secret-video list and the sample card
 * whenever either is set. Every subscription made here is added to compositeDisposable from
 * BaseViewModel.
 */
package app.tutor.classdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.local.isGlobal
import com.peldenix.gdny.repository.tutor.TutorRepository
import com.peldenix.gdny.repository.tutor.domain.SecretVideo
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class ClassDetailViewModel @Inject constructor(
    private val repository: Repository,
    private val tutorRepository: TutorRepository,
    internal val localRepository: LocalRepository
) : BaseViewModel() {
    /**
     * Most backing fields are internal so other classes in the module, such as the consumers, can
     * post to them, while the public getters expose them read-only.
     */
    internal val _visibleButton = MutableLiveData<Boolean>()
    val isVisibleButton: LiveData<Boolean> get() = _visibleButton
    internal val _myClasse = MutableLiveData<Boolean>()
    val isMyClasse: LiveData<Boolean> get() = _myClasse
    internal val _bookmarked = MutableLiveData<Boolean>()
    val isBookmarked: LiveData<Boolean> get() = _bookmarked
    /**
     * Reads the flag through the isGlobal extension on LocalRepository at each call; nothing is
     * cached here.
     */
    fun getIsGlobal(): Boolean = localRepository.isGlobal()

    /**
     * No method of this class assigns _userId; it is an internal var so other classes in the
     * module can.
     */
    internal var _userId: Long? = null
    val userId: Long? get() = _userId

    /**
     * _classId and _concernId are set only by setArguments; while the class id is null,
     * fetchClassDetail and updateBookmark do nothing.
     */
    private var _classId: Long? = null
    val classId: Long? get() = _classId

    private var _concernId: Long? = null
    val concernId: Long? get() = _concernId

    internal var _concernName: String? = null
    internal val concernName: String? get() = _concernName

    internal val _thumbnailUrl = MutableLiveData<String>()
    val thumbnailUrl: LiveData<String> get() = _thumbnailUrl

    internal val _classType = MutableLiveData<String>()
    val classType: LiveData<String> get() = _classType

    internal val _classTag = MutableLiveData<String>()
    val classTag: LiveData<String> get() = _classTag

    internal val _classTitle = MutableLiveData<String>()
    val classTitle: LiveData<String> get() = _classTitle

    internal val _hostAvatarUrl = MutableLiveData<String>()
    val hostAvatarUrl: LiveData<String> get() = _hostAvatarUrl

    internal val _hostName = MutableLiveData<String>()
    val hostName: LiveData<String> get() = _hostName

    internal val _hostField = MutableLiveData<String>()
    val hostField: LiveData<String> get() = _hostField

    internal val _hostDesc = MutableLiveData<String>()
    val hostDesc: LiveData<String> get() = _hostDesc

    internal val _hostHistory = MutableLiveData<String>()
    val hostHistory: LiveData<String> get() = _hostHistory

    /**
     * These two are private and change only through setVideoCards and setSampleVideoCard, each of
     * which recomputes _visibleVideo right after.
     */
    private val _videoCards = MutableLiveData<List<VideoCardModel>>()
    val videoCards: LiveData<List<VideoCardModel>> get() = _videoCards

    private val _sampleVideoCard = MutableLiveData<VideoCardModel>()
    val sampleVideoCard: LiveData<VideoCardModel> get() = _sampleVideoCard

    internal val _helpForWhom = MutableLiveData<String>()
    val helpForWhom: LiveData<String> get() = _helpForWhom

    internal val _subject = MutableLiveData<String>()
    val subject: LiveData<String> get() = _subject

    internal val _subjectDetail = MutableLiveData<String>()
    val subjectDetail: LiveData<String> get() = _subjectDetail

    internal val _classField = MutableLiveData<String>()
    val classField: LiveData<String> get() = _classField

    internal val _classTarget = MutableLiveData<String>()
    val classTarget: LiveData<String> get() = _classTarget

    internal val _classTargetLevel = MutableLiveData<String>()
    val classTargetLevel: LiveData<String> get() = _classTargetLevel

    internal val _classTextBook = MutableLiveData<String>()
    val classTextBook: LiveData<String> get() = _classTextBook

    internal val _classDemoAvailability = MutableLiveData<String>()
    val classDemoAvailability: LiveData<String> get() = _classDemoAvailability

    /**
     * Typed Any, so observers must handle whatever value type the writer posts.
     */
    internal val _classPrice = MutableLiveData<Any>()
    val classPrice: LiveData<Any> get() = _classPrice

    internal val _classPriceYn = MutableLiveData<Int>()
    val classPriceYn: LiveData<Int> get() = _classPriceYn

    internal val _classStyle = MutableLiveData<String>()
    val classStyle: LiveData<String> get() = _classStyle

    internal val _classIntroduction = MutableLiveData<String>()
    val classIntroduction: LiveData<String> get() = _classIntroduction

    internal val _classIntroductionImages = MutableLiveData<List<String>>()
    val classIntroductionImages: LiveData<List<String>> get() = _classIntroductionImages

    internal val _classCurriculum = MutableLiveData<String>()
    val classCurriculum: LiveData<String> get() = _classCurriculum

    internal val _classCurriculumImageUrl = MutableLiveData<String>()
    val classCurriculumImageUrl: LiveData<String> get() = _classCurriculumImageUrl

    /**
     * Derived value: true when there is at least one secret-video card, or when the sample card
     * has a non-null video URL.
     */
    private val _visibleVideo = MutableLiveData<Boolean>()
    val isVisibleVideo: LiveData<Boolean> get() = _visibleVideo

    internal val _classLocationModel = MutableLiveData<ClassLocationModel>()
    val classLocationModel: LiveData<ClassLocationModel> get() = _classLocationModel

    /**
     * 클래스 상세 정보를 다시 불러온다.
     */
    fun reload() {
        // Repeats the request with the stored class id; before setArguments it does nothing
        // because classId is still null.
        fetchClassDetail()
    }

    /**
     * Calling this again replaces all three values and issues a new request; earlier subscriptions
     * are not disposed here and stay in compositeDisposable.
     */
    fun setArguments(classId: Long?, concernId: Long?, concernName: String?) {
        _classId = classId
        _concernId = concernId
        _concernName = concernName
        fetchClassDetail()
    }

    /**
     * 현재 클래스의 북마크 상태를 토글한다.
     */
    fun updateBookmark() {
        // The branch rests on isBookmarked.value: true removes the bookmark, while false or null
        // (not yet known) saves it. Both result consumers receive this view model.
        classId?.let {
            if (isBookmarked.value == true) {
                compositeDisposable += repository.deleteStudyClass(it)
                    .compose(createObservableTransformer())
                    .subscribe(
                        CancelBookmarkConsumer(this),
                        CancelBookmarkErrorLogger
                    )
            } else {
                compositeDisposable += repository.saveStudyClass(it)
                    .compose(createObservableTransformer())
                    .subscribe(
                        BookmarkConsumer(this),
                        BookmarkErrorLogger
                    )
            }
        }
    }

    /**
     * 클래스 상세 정보를 불러온다.
     */
    private fun fetchClassDetail() {
        // Errors go only to ClassDetailErrorLogger, so a failed load leaves every LiveData at its
        // previous value.
        classId?.let {
            compositeDisposable += tutorRepository.getClassDetail(it)
                .compose(createObservableTransformer())
                .map(ClassDetailExtractor)
                .subscribe(
                    ClassDetailConsumer(this),
                    ClassDetailErrorLogger
                )
        }
    }

    /**
     * Host 정보를 불러온다.
     */
    internal fun getHostInfo(
        mediaId: Long, 
        gender: String?, 
        authorityToPlay: Boolean, 
        secretVideos: List<SecretVideo>?
    ) {
        // gender, secretVideos and authorityToPlay play no part in the request; they are handed to
        // UserInfoConsumer along with the fetched user info.
        compositeDisposable += repository.getUserInfo(mediaId)
            .compose(createObservableTransformer())
            .subscribe(
                UserInfoConsumer(this, gender, secretVideos, authorityToPlay),
                UserInfoErrorLogger
            )
    }

    /**
     * 동영상 섹션 표시 여부를 업데이트한다.
     */
    private fun updateVisibleVideo() {
        // A null list counts the same as an empty one. For example, no cards and a sample card
        // whose videoUrl is null posts false, while one card posts true whatever the sample holds.
        _videoCards.value.let {
            if (it.isNullOrEmpty()) {
                // postValue delivers later on the main thread, so _visibleVideo may change only
                // after the caller returns.
                _visibleVideo.postValue(_sampleVideoCard.value?.videoUrl != null)
            } else {
                _visibleVideo.postValue(true)
            }
        }
    }

    /**
     * 보안 동영상 목록에서 동영상 정보를 설정한다.
     */
    internal fun setVideoCards(secretVideos: List<SecretVideo>?, user: User?, gender: String?, authorityToPlay: Boolean) {
        // A new list is built on each call, so earlier cards are replaced rather than appended to.
        val list = ArrayList<VideoCardModel>()

        val avatar = user?.avatar
        val nickname = user?.nickname
        secretVideos?.forEach {
            val codeKey = it.code_key
            // Videos without code_key are skipped, so three videos with one null code_key give two
            // cards; every card shares the same avatar, display name and play flag.
            if (codeKey != null) {
                list.add(VideoCardModel(
                    boardId = it.board_id,
                    question = codeKey,
                    videoThumbnailUrl = it.movie_img,
                    videoUrl = it.movie_url,
                    userAvatarUrl = avatar,
                    userName = getNicknameWithGender(nickname, gender),
                    authorityToPlay = authorityToPlay
                ))
            }
        }

        // setValue, not postValue, so the new list is already in _videoCards.value when
        // updateVisibleVideo reads it on the next line; setValue must be called on the main
        // thread.
        _videoCards.setValue(list)
        updateVisibleVideo()
    }

    /**
     * 샘플 동영상의 썸네일과 동영상 URL을 설정한다.
     */
    internal fun setSampleVideoCard(videoThumbnail: String?, videoUrl: String?, authorityToPlay: Boolean) {
        // Empty strings become null because updateVisibleVideo only checks videoUrl for null;
        // without this, an empty URL would show the video section.
        _sampleVideoCard.setValue(VideoCardModel(
            boardId = null,
            question = null,
            videoThumbnailUrl = if (videoThumbnail.isNullOrEmpty()) null else videoThumbnail,
            videoUrl = if (videoUrl.isNullOrEmpty()) null else videoUrl,
            userAvatarUrl = null,
            userName = null,
            authorityToPlay = authorityToPlay
        ))
        updateVisibleVideo()
    }

    /**
     * String templates turn a null nickname into the text "null", so nickname null with gender "M"
     * gives "null (M)"; a null or empty gender gives the nickname alone.
     */
    internal fun getNicknameWithGender(nickname: String?, gender: String?): String {
        return if (gender.isNullOrEmpty())
            "$nickname"
        else
            "$nickname ($gender)"
    }

    /**
     * Null or empty input returns null. Otherwise null entries are dropped, so ["a", null, "b"]
     * gives "a, b", and a list of only nulls gives an empty string.
     */
    internal fun joinWithSeparator(strings: List<String?>?, separator: String = ", "): String? {
        return if (strings.isNullOrEmpty()) null
        else strings.filterNotNull().joinToString(separator)
    }

    /**
     * Follows the same null rules as joinWithSeparator, but each element passes through
     * StyleHashtagFormatter before the elements are joined with single spaces.
     */
    internal fun joinWithSpace(strings: List<String?>?): String? {
        return if (strings.isNullOrEmpty()) null
        else strings.filterNotNull().joinToString(separator = " ", transform = StyleHashtagFormatter)
    }
}
