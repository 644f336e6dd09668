/*
 * Holds the state for a tutor class search screen and a paged list of expert tutor requests,
 * exposed as read-only LiveData over private mutable holders. Single lookups (subjects, favorite
 * places, last search, style code, bookmark, follow, free chat) each subscribe through
 * createObservableTransformer and add the subscription to compositeDisposable. Paged results come
 * from a DataSource factory wrapped in LivePagedListBuilder. Each reload builds a new factory and
 * a new LiveData, so observers must re-read tagResultList or expertTutorRequestResult afterwards.
 * option and concernId must be set before the class search is loaded.
 */
package app.tutor.result.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseViewModel
import app.tutor.classlist.ClassListDataSourceFactory
import app.tutor.classlist.ExpertTutorRequestDataSource.ExpertTutorRequestResultQuery
import app.tutor.classlist.ExpertTutorRequestDataSourceFactory
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.expert.ExpertRepository
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.tutor.TutorRepository
import com.peldenix.gdny.repository.tutor.domain.Classe
import com.peldenix.gdny.repository.tutor.domain.Code
import com.peldenix.gdny.repository.tutor.domain.Place
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject

class TutorSearchViewModel @Inject constructor(
    private val tutorRepository: TutorRepository,
    private val localRepository: LocalRepository,
    private val expertRepository: ExpertRepository,
    private val repository: Repository
): BaseViewModel() {
    /**
     * Replaced on every loadTagResults call; reading tagResultList before the first load throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _tagResultList: LiveData<PagedList<Classe>>
    val tagResultList: LiveData<PagedList<Classe>>
        get() = _tagResultList
    private lateinit var _expertTutorRequestResult: LiveData<PagedList<User>>
    val expertTutorRequestResult: LiveData<PagedList<User>>
        get() = _expertTutorRequestResult
    /**
     * The factory and getStyleCodeContent read this map directly, so it must be assigned before
     * either runs.
     */
    lateinit var option : MutableMap<String, String>

    /**
     * Keeps the current factory so the next load can clear it and the setters at the bottom can
     * reach it. Those setters do nothing and return null until the first load.
     */
    private var tagDataSource : ClassListDataSourceFactory? = null

    private var expertTutorDataSource : ExpertTutorRequestDataSourceFactory? = null
    private val pageSize = 10
    /**
     * The class list factory gets this holder and posts the total result count into it.
     */
    private var _resultTotalCount = MutableLiveData<Long>()
    val resultTotalCount: LiveData<Long>
        get() = _resultTotalCount
    private val _subjectList = MutableLiveData<List<Code>>()
    val subjectList: LiveData<List<Code>>
        get() = _subjectList
    private val _placeList = MutableLiveData<List<Place>>()
    val placeList: LiveData<List<Place>>
        get() = _placeList
    private val _lastSearchId = MutableLiveData<Long>()
    val lastSearchId: LiveData<Long>
        get() = _lastSearchId
    private val _styleCodeObject = MutableLiveData<Code>()
    val styleCodeObject: LiveData<Code>
        get() = _styleCodeObject
    //For Expert Tutor Request
    private val _expertTutorRequestResultTotalCount = MutableLiveData<Long>()
    val expertTutorRequestResultTotalCount: LiveData<Long>
        get() = _expertTutorRequestResultTotalCount


    /**
     * Sent to the subject and code requests and used as the factory's initial key. It stays 0
     * unless set first.
     */
    var concernId: Long = 0L

    fun loadSubjectList(){ //subject 불러오기 호출

        // On error the failure is only logged and subjectList keeps its earlier value.
        compositeDisposable += tutorRepository.getSubjectList(concernId)
            .compose(createObservableTransformer())
            .subscribe ({
                _subjectList.postValue(it.subjects)

                Timber.d(it.javaClass.name + " Success.")
                Timber.d(it.javaClass.name + " $it")
            },{
                Timber.e("error getSubjectList " + it)
            })
    }


    fun getFavoritePlace() {
        compositeDisposable += tutorRepository.getFavoritePlace()
            .compose(createObservableTransformer())
            .subscribe ({
                _placeList.postValue(it.places)
                Timber.d(it.javaClass.name + " Success.")
                Timber.d(it.javaClass.name + " $it")
            },{
                Timber.e("error getFavoritePlace " + it)
            })
    }

    fun getLastSearch() {
        compositeDisposable += tutorRepository.getLastSearch()
            .compose(createObservableTransformer())
            .subscribe ({
                // A response without options posts nothing, so lastSearchId keeps its earlier
                // value.
                it.options?.apply {
                    _lastSearchId.postValue(id)
                }
                Timber.d(it.javaClass.name + " Success.")
                Timber.d(it.javaClass.name + " $it")
            },{
                Timber.e("error getLastSearch " + it)
            })
    }
    fun getCategoryId(): Long {
        return localRepository.getLong("interest_id")
    }

    fun getCategoryName():String {
        // Falls back to an empty name when nothing is stored under the key.
        return localRepository.get("interest_name") ?: ""
    }

    fun getStyleCodeContent() {
        // Nothing is requested when the search options have no required_csst entry.
        if (option["required_csst"] != null) {
            compositeDisposable += tutorRepository.getCodeList("CSST",concernId)
                .compose(createObservableTransformer())
                .subscribe({
                    val styleCodeLiveData = _styleCodeObject
                    // first throws if no code matches. In RxJava's lambda subscriber that throw
                    // ends up in the error callback below, and styleCodeObject is not updated.
                    it.codes.first {
                        // The elvis binds tighter than ==, so this compares code_key with the
                        // option value, or with an empty string if the value is missing.
                        it.code_key == option["required_csst"] ?: ""
                    }.apply {
                        styleCodeLiveData.postValue(this)
                    }

                    Timber.d(it.javaClass.name + " Success.")
                    Timber.d(it.javaClass.name + " $it")

                },{
                    Timber.e("error getSubjectList " + it)
                })


        }
    }

    fun setBookMark(isBookmark: Boolean, classId: Long) {
        // The server response is only logged; no LiveData changes.
        compositeDisposable += tutorRepository.setBookmark(isBookmark, classId)
            .compose(createObservableTransformer())
            .subscribe ({
                Timber.d(it.javaClass.name + " Success.")
                Timber.d(it.javaClass.name + " $it")

            }, {
                Timber.e("error setBookMark " + it)
            })
    }


    fun invalidateDataSource() {
        // Builds a new paged list instead of invalidating the current data source.
        loadTagResults()
    }

    fun invalidateExpertTutorClassDataSource(query: ExpertTutorRequestResultQuery) {
        loadExpertTutorRequests(query)
    }

    private fun loadTagResults(): LiveData<PagedList<Classe>> {

        // Calls clear on the factory being dropped before it is replaced.
        tagDataSource?.clear()
        // With placeholders off, the list grows only as pages of 10 arrive. The first load also
        // asks for 10.
        val replyDataSourceConfig =
            PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(pageSize)
                .setPageSize(pageSize)
                .build()

        // The factory shares the live option map and the count holder, so later changes to option
        // affect its later loads.
        val tagDataSourceFactory =
            ClassListDataSourceFactory(
                initialKey = concernId,
                searchOptions = option,
                totalCount = _resultTotalCount,
                tutorRepository = tutorRepository,
                transformer = createObservableTransformer()
            )
        tagDataSource = tagDataSourceFactory
        val replyLivePagedListBuilder =
            LivePagedListBuilder(tagDataSourceFactory, replyDataSourceConfig)

        _tagResultList = replyLivePagedListBuilder.build()

        return _tagResultList
    }

    private fun loadExpertTutorRequests(query: ExpertTutorRequestResultQuery): LiveData<PagedList<User>> {
        expertTutorDataSource?.clear()
        // Resets the count to 0 so the total from the previous query isn't shown while the new one
        // loads.
        _expertTutorRequestResultTotalCount.postValue(0L)

        // Expert requests are paged by 20: two pages cover 40 users.
        val expertTutorDataSourceConfig =
            PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(20)
                .setPageSize(20)
                .build()

        val expertTutorDataSourceFactory =
            ExpertTutorRequestDataSourceFactory(query = query,
                totalCount = _expertTutorRequestResultTotalCount,
                repository = expertRepository,
                transformer = createObservableTransformer()
            )

        expertTutorDataSource = expertTutorDataSourceFactory

        val expertTutorLivePagedListBuilder =
            LivePagedListBuilder(expertTutorDataSourceFactory, expertTutorDataSourceConfig)

        _expertTutorRequestResult = expertTutorLivePagedListBuilder.build()

        return _expertTutorRequestResult

    }

    fun followUser(userId: Long, onFailure: (() -> Unit)? = null) {
        compositeDisposable += repository.follow(userId)
            .compose(createObservableTransformer())
            .subscribe({
            }, {
                onFailure?.invoke()
                Timber.e(it)
            })
    }

    fun createFreeChat(userId: Long, completeListener: (String) -> Unit) {
        compositeDisposable += expertRepository.createFreeChatRoom(userId)
            .compose(createObservableTransformer())
            .subscribe({ response ->
                response.sid?.let {
                    completeListener(it)
                }

                Timber.d("create chat room success: $response")
            }, {
                Timber.e(it)
            })
    }

    /**
     * These three setters forward to the current class list factory and have no effect before the
     * first load.
     */
    fun setSubject(subjectKey: String) = tagDataSource?.setSubject(subjectKey)

    fun setAddress(address: String) = tagDataSource?.setAddress(address)

    fun setOrdby(Ordby: String) = tagDataSource?.setOrderBy(Ordby)
}
