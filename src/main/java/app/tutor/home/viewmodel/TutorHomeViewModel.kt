/*
 * Holds the tutor home screen's state as LiveData and loads it from the tutor repository with
 * RxJava. Each loader applies the base class's observable transformer, pushes results into
 * LiveData through a small consumer class, and adds its subscription to the shared composite
 * disposable. Home picks and banners load together through merge, while the subject, style and
 * video class lists load one after another through concat. Most requests pass concernId, read when
 * the loader runs, so it should hold the intended value before a load starts. Consumers reach the
 * internal LiveData, localRepository and locationReload directly.
 */
package app.tutor.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.local.isGlobal
import com.peldenix.gdny.repository.tutor.TutorRepository
import com.peldenix.gdny.repository.tutor.TutorRepository.TutorPickType
import com.peldenix.gdny.repository.tutor.domain.Banners
import com.peldenix.gdny.repository.tutor.domain.Classe
import com.peldenix.gdny.repository.tutor.domain.Code
import com.peldenix.gdny.repository.tutor.domain.Place
import com.peldenix.gdny.repository.tutor.domain.TutorPick
import com.peldenix.gdny.repository.tutor.model.ClassListResponse
import com.peldenix.gdny.repository.tutor.model.CodeListResponse
import com.peldenix.gdny.repository.tutor.model.SubjectListResponse
import com.peldenix.gdny.repository.tutor.model.TutorBannerResponse
import com.peldenix.gdny.repository.tutor.model.TutorHomePickResponse
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * Injected with a tutor repository for network calls and a local repository for stored user values
 * and the global check.
 */
class TutorHomeViewModel @Inject constructor(
        private val tutorRepository: TutorRepository,
        internal val localRepository: LocalRepository
): BaseViewModel() {
    // Address List
    var address: ArrayList<String> = arrayListOf("서울특별시", "강남구")
    /**
     * Sent with most repository requests; stays 0 until a caller sets it.
     */
    var concernId: Long = 0L
    /**
     * True only while the single widening retry of a location query is pending;
     * HomeLocationConsumer sets and clears it.
     */
    var locationReload = false

    /**
     * Filled by BannerListConsumer, with an empty list for users who are not global.
     */
    internal val bannerList = MutableLiveData<List<Banners>>()
    internal val subjectList = MutableLiveData<List<Code>>()
    internal val styleList = MutableLiveData<List<Code>>()
    // 수업 영상(모든수업)
    internal val videoClassCardList = MutableLiveData<List<Classe>>()
    // 추천과외 A 타입
    internal val homePickAType = MutableLiveData<TutorPick>()
    // 추천과외 B 타입
    internal val homePickBType = MutableLiveData<TutorPick>()
    // 위치기반 수업
    internal val homeLocationBase = MutableLiveData<List<Classe>>()
    // 후기 타입 추천
    internal val homePickReviewType = MutableLiveData<TutorPick>()
    // 선택된 장소
    internal val selectPlace = MutableLiveData<Place>()

    /**
     * Read from local storage on every access, not cached.
     */
    val localUserIdx: Long
        get() = localRepository.getLong("lounge_user_idx_")

    /**
     * Falls back to an empty string when no nickname is stored.
     */
    val userName: String
        get() = localRepository.get("lounge_nickname_") ?: ""

    // C2C 홈피크 A , B , REVIEW 데이터 로딩
    private fun fetchHomePick(type: TutorRepository.TutorPickType): Observable<TutorHomePickResponse> {
        // Returns a cold observable, so the request runs only when loadC2CAllApi subscribes;
        // doOnError logs the failure and still passes it downstream.
        return tutorRepository.getTutorHomePick(type, concernId)
                .compose(createObservableTransformer())
                .doOnNext(HomePickConsumer(this))
                .doOnError(HomePickErrorConsumer)
    }

    // 배너 데이터 로딩
    private fun getBanners(): Observable<TutorBannerResponse> {
        // Same shape as fetchHomePick; BannerListConsumer decides whether real banners or an empty
        // list reach observers.
        return tutorRepository.getBanners(concernId)
                .compose(createObservableTransformer())
                .doOnNext(BannerListConsumer(this))
                .doOnError(BannerErrorConsumer)
    }

    // 즐겨찾는 장소 중 공개된 장소 데이터 로딩
    fun getFavoritePublicPlace() {
        // Subscribes at once; the consumer posts only the first public place, if there is one.
        compositeDisposable += tutorRepository.getFavoritePlace()
                .compose(createObservableTransformer())
                .subscribe(FavoritePlaceConsumer(this), FavoritePlaceErrorConsumer)
    }

    // 사용자가 G or L 에 따라서 "Local"로 부터 데이터를 불러올때 사용한다.
    fun isGlobal(): Boolean {
        // Delegates to the same isGlobal check that the banner and style consumers use.
        return localRepository.isGlobal()
    }

    /**
     * C2C 모든 데이터 로딩
     */
    fun loadC2CAllApi() {
        // Merge subscribes to all four requests at once, and each posts to its own LiveData
        // through doOnNext; the first error ends the merged stream and disposes the remaining
        // requests.
        compositeDisposable += Observable.merge(
                fetchHomePick(TutorPickType.A_TYPE),
                fetchHomePick(TutorPickType.B_TYPE),
                fetchHomePick(TutorPickType.REVIEW_TYPE),
                getBanners()
        ).subscribe(ResponseSuccessConsumer, C2CLoadErrorConsumer)
    }

    /**
     * 과외교실 모든 데이터 로딩
     */
    fun loadTutorAllApi() {
        // Concat subscribes to each request only after the previous one completes: subjects, then
        // styles, then video classes. An error skips the requests after it and reaches
        // TutorLoadErrorConsumer, which clears every subscription in compositeDisposable.
        compositeDisposable += Observable.concat(
                fetchSubjectList(),
                fetchStyleList(),
                fetchVideoClassCardList()
        ).subscribe(ObjectSuccessConsumer, TutorLoadErrorConsumer(this))

    }

    // 북마크 저장
    fun setBookMark(bookmark: Boolean, id: Long) {
        // The response is only logged; no LiveData changes after a bookmark save.
        compositeDisposable += tutorRepository.setBookmark(bookmark, id)
                .compose(createObservableTransformer())
                .subscribe(ResponseLogConsumer, BookMarkErrorConsumer)
    }

    /**
     * These getters expose read-only LiveData, so observers cannot post values.
     */
    fun getBannertList(): LiveData<List<Banners>> = bannerList
    fun getSubjectList(): LiveData<List<Code>> = subjectList
    fun getStyleList(): LiveData<List<Code>> = styleList
    fun getVideoClassCardList(): LiveData<List<Classe>> = videoClassCardList
    fun getHomePickAType(): LiveData<TutorPick> = homePickAType
    fun getHomePickBType(): LiveData<TutorPick> = homePickBType
    /**
     * This no-argument overload returns the LiveData, while the overload taking an address list
     * starts a query.
     */
    fun getHomeLocationBase(): LiveData<List<Classe>> = homeLocationBase
    fun getHomePickReviewType(): LiveData<TutorPick> = homePickReviewType
    fun getSelectPlace(): LiveData<Place> = selectPlace
    private fun fetchStyleList(): Observable<CodeListResponse> {
        // Requests the code list for the CSST group; StyleListConsumer then posts it only for
        // global users.
        return tutorRepository.getCodeList("CSST", concernId)
                .compose(createObservableTransformer())
                .doOnNext(StyleListConsumer(this))
                .doOnError(StyleListErrorConsumer)
    }

    private fun fetchSubjectList(): Observable<SubjectListResponse> {
        return tutorRepository.getSubjectList(concernId)
                .compose(createObservableTransformer())
                .doOnNext(SubjectListConsumer(this))
                .doOnError(SubjectListErrorConsumer)
    }

    // 모든 수업 영상리스트 데이터 로딩
    private fun fetchVideoClassCardList(): Observable<ClassListResponse> {
        // Sent as filter options with the class list request.
        val filterOptions = HashMap<String, String>()
        filterOptions["include_metas"] = "secret_video"
        filterOptions["secret_yn"] = "N"

        return tutorRepository
                .getCLassList(concernId, null, null, 0L, 0L, filterOptions)
                .compose(createObservableTransformer())
                .doOnNext(ClassListConsumer(this))
                .doOnError(ClassListErrorConsumer)
    }

    // 위치 기반 수업 데이터 로딩
    fun getHomeLocationBase(address: ArrayList<String>) {
        // Copies the requested parts into the stored address; a query for three parts that widens
        // ends with address holding only the first two.
        this.address.clear()
        this.address.addAll(address)

        // Joins the parts with spaces into the addr filter, so a two-part list becomes the two
        // parts separated by one space. HomeLocationConsumer receives the same list so it can
        // retry with its first two parts.
        compositeDisposable += tutorRepository.getCLassList(concernId, null, null, 0L, 0L, hashMapOf(Pair("addr", address.joinToString(" ")), Pair("include_metas", "subject_code,csst")))
                .compose(createObservableTransformer())
                .subscribe(HomeLocationConsumer(this, address), HomeLocationErrorConsumer)
    }

}
