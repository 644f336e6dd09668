/*
 * Holds the review screen's state. setArguments stores the concern, tutor and class ids, then
 * requests the review list and the tutor's write permission. Results arrive through ReviewsSuccess
 * or ReviewsError and AuthorityWriteSuccess or AuthorityWriteError, which post into the internal
 * LiveData fields exposed here read-only. reload repeats only the review request, not the
 * permission check.
 */
package app.tutor.classdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.tutor.TutorRepository
import com.peldenix.gdny.repository.tutor.domain.TutorReview
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class ReviewViewModel @Inject constructor(
    private val tutorRepository: TutorRepository
) : BaseViewModel() {
    internal val _authorizedToWrite = MutableLiveData<Boolean>()
    val isAuthorizedToWrite: LiveData<Boolean> get() = _authorizedToWrite


    internal val _empty = MutableLiveData<Boolean>()
    val isEmpty: LiveData<Boolean> get() = _empty


    internal val _avgScore = MutableLiveData<String>()
    val avgScore: LiveData<String> get() = _avgScore

    internal val _count = MutableLiveData<String>()
    val count: LiveData<String> get() = _count

    internal val _reviews = MutableLiveData<List<TutorReview>>()
    val reviews: LiveData<List<TutorReview>> get() = _reviews

    private var _tutorId: Long? = null
    val tutorId get() = _tutorId

    private var _concernId: Long? = null
    val concernId get() = _concernId

    /**
     * Stored and exposed, but no request made here uses it.
     */
    private var _classId: Long? = null
    val classId get() = _classId

    /**
     * 리뷰 정보를 최신 상태로 업데이트한다.
     */
    fun reload() {
        fetchReviews()
    }

    fun setArguments(concernId: Long?, tutorId: Long?, classId: Long?) {
        _concernId = concernId
        _tutorId = tutorId
        _classId = classId
        fetchReviews()
        checkAuthorityToWrite()
    }

    /**
     * 리뷰 작성 권한 존재 여부를 서버로부터 확인한다.
     */
    private fun checkAuthorityToWrite() {
        // Without a tutor id, no request is made and false is posted directly, so observers get
        // false instead of no value.
        tutorId?.let {
            compositeDisposable += tutorRepository.getAuthToSaveReview(it)
                .compose(createObservableTransformer())
                .subscribe(
                    AuthorityWriteSuccess(this),
                    AuthorityWriteError(this)
                )
        } ?: run {
            _authorizedToWrite.postValue(false)
        }
    }

    /**
     * 리뷰 목록을 불러온다.
     */
    private fun fetchReviews() {
        // Both ids are required; if either is null nothing is posted and _empty keeps its previous
        // value. The !! is needed because Kotlin does not smart-cast properties that have custom
        // getters.
        if (concernId != null && tutorId != null) {
            compositeDisposable += tutorRepository.getReviewList(concernId!!, tutorId!!)
                .compose(createObservableTransformer())
                .subscribe(
                    ReviewsSuccess(this),
                    ReviewsError(this)
                )
        }
    }
}
