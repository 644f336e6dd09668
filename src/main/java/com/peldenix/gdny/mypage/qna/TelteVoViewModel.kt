/*
 * Holds the state behind the photo question list: the selected category, subject and curriculum
 * lists with their indexes as LiveData, plus a status and order filter. getCategoriesForUser and
 * getUserData fetch from Repository through Rx chains and post their results for observers to
 * react to. fetchAlteRioList reads the current selections and filter fields once and builds a
 * fresh paged LiveData from them. A filter or index change therefore only shows up in the LiveData
 * returned by the next fetchAlteRioList call.
 */
package com.peldenix.gdny.mypage.qna

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseViewModel
import teltevo.adapter.model.AlteRioItem
import app.teltevo.paging3.Order2
import app.teltevo.paging3.TelteVoDataSourceFactory
import app.teltevo.paging3.Status2
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.Category
import com.peldenix.gdny.repository.legacy.model.SelectedMasterCategoryResponse
import com.peldenix.gdny.repository.legacy.model.UserAuthentication
import com.peldenix.gdny.repository.legacy.model.UserProfileResponse
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.photo_qna.TelteVoRepository
import com.peldenix.gdny.repository.photo_qna.model.AlteRioListResponse
import com.peldenix.gdny.util.extensions.getValueOrZero
import com.peldenix.gdny.util.extensions.valueAt
import io.reactivex.ObservableTransformer
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * ViewModel for AskAlteRioListFragment.
 */
class TelteVoViewModel @Inject constructor(private val repository: Repository, private val telteVoRepository: TelteVoRepository, private val localRepository: LocalRepository): BaseViewModel() {
    /**
     * Each filter only sets the status and order fields. The list changes only when
     * fetchAlteRioList is called again, and the userId argument is not used.
     */
    enum class TelteVoFilter (val titleId:Int) {
        /**
         * Newest first: clears the status filter and sorts descending.
         */
        DATE_DESC(R.string.ASK_PHOTO_Q_NEWEST) {
            override fun refreshList(viewModel: TelteVoViewModel, userId: Long) {
                viewModel.status = null
                viewModel.orderBy = Order2.Desc()
            }
        },
        /**
         * Oldest first: no status filter, ascending order.
         */
        DATE_ASC(R.string.ASK_PHOTO_Q_ELDEST) {
            override fun refreshList(viewModel: TelteVoViewModel, userId: Long) {
                viewModel.status = null
                viewModel.orderBy = Order2.Asc()
            }
        },
        /**
         * Answered questions only: Status2.Ended, newest first.
         */
        END(R.string.ASK_PHOTO_Q_ANSWERED) {
            override fun refreshList(viewModel: TelteVoViewModel, userId: Long) {
                viewModel.status = Status2.Ended()
                viewModel.orderBy = Order2.Desc()
            }
        },
        /**
         * Questions still being answered: Status2.InProgress, newest first.
         */
        ING(R.string.ASK_PHOTO_Q_ANSWERING) {
            override fun refreshList(viewModel: TelteVoViewModel, userId: Long) {
                viewModel.status = Status2.InProgress()
                viewModel.orderBy = Order2.Desc()
            }
        };

        /**
         * Returns null when no activity is attached; otherwise the localized string for titleId.
         */
        fun title(activity: Activity?) = activity?.getString(titleId)

        abstract fun refreshList(viewModel: TelteVoViewModel, userId: Long)
    }

    /**
     * Posted by getUserData with the user's authentications, limited to interests that use photo
     * Q&A.
     */
    val userAuthentication       = MutableLiveData<List<UserAuthentication>>()

    /**
     * Holds the first user category from getCategoriesForUser, or null when the response has none;
     * used as the interest filter.
     */
    val userSelectedCategory     = MutableLiveData<Category>()
    val userSubjects             = MutableLiveData<List<Category>>()
    /**
     * Filled by SubjectIndexObserver with an "All" entry at position 0, followed by the selected
     * subject's courses.
     */
    val userCurriculums          = MutableLiveData<List<Category>>()

    val indexInterest            = MutableLiveData<Int>()
    val indexSubject             = MutableLiveData<Int>()
    /**
     * CategoryListObserver resets this to 0 whenever a new curriculum list arrives, and
     * IndexObserver then rebuilds the question list.
     */
    val indexCurriculum          = MutableLiveData<Int>()

    /**
     * Written by TelteVoFilter.refreshList and read when fetchAlteRioList builds its factory.
     */
    private var status: Status2? = null
    private var orderBy:Order2   = Order2.Desc()

    /**
     * Creates LiveData for photo question list and returns it.

     * @param userId The user ID.
     */
    fun fetchAlteRioList(userId: Long):LiveData<PagedList<AlteRioItem>> {
        // Selections are captured now; later LiveData changes never reach the factory built below.
        val userInterestCategory  = userSelectedCategory.value
        // Example: indexSubject 2 selects the third entry of userSubjects; a null result leaves
        // the subject id null.
        val userSubjectCategory   = userSubjects.valueAt(indexSubject.getValueOrZero())
        // Index 0 is the "All" entry that SubjectIndexObserver prepends.
        val userCurriculumCategory= userCurriculums.valueAt(indexCurriculum.getValueOrZero())

        // Arguments are positional and follow TelteVoDataSourceFactory's constructor;
        // IgnoreLongFunction discards the Long callback value.
        val factory = TelteVoDataSourceFactory(
                telteVoRepository, ObservableTransformer<AlteRioListResponse, AlteRioListResponse> {
                    // Every page response runs through the shared transformer, then through the
                    // no-op EmptyResponseConsumer.
                    it.compose(createObservableTransformer<AlteRioListResponse>()).doOnNext(EmptyResponseConsumer)
                },
                null, status, null, null, userId, userInterestCategory?.id,
                userSubjectCategory?.id, userCurriculumCategory?.id, orderBy, IgnoreLongFunction)
        // Each call creates a new LiveData with its own data source at 10 items per page, so
        // callers must observe the returned instance.
        return LivePagedListBuilder(factory, PagedList.Config.Builder()
                .setPageSize(10)
                .setInitialLoadSizeHint(10)
                .setEnablePlaceholders(false)
                .build()).build()
    }

    /**
     * Fetches the user selected category and sets it to LiveData.

     * @param userId The user ID.
     * @param masterCategoryId The master category ID.
     */
    fun getCategoriesForUser(userId: Long, masterCategoryId: Long) {
        // Tracked in compositeDisposable so it can be disposed along with the ViewModel's other
        // requests.
        compositeDisposable.plusAssign(repository.getSelectedMasterCategory(userId, masterCategoryId)
                .compose(createObservableTransformer<SelectedMasterCategoryResponse>())
                .subscribe({
                    // postValue lets this run off the main thread; a null or empty category list
                    // posts null.
                    userSelectedCategory.postValue(it.user_categories?.firstOrNull())
                }, ErrorLogConsumer))
    }

    /**
     * Fetches the interests usable for photo Q&A and posts the user's authentications in those categories.

     * @param userId The requested user ID.
     */
    fun getUserData(userId: Long) {
        // Captured by the concatMap lambda so that the subscriber below can filter with it.
        var interestIds: List<Long> = listOf()
        compositeDisposable.plusAssign(repository.getInterests()
                .concatMap{
                    // Example: interests 1 (use_photo_qna true), 2 (false) and 3 (null) give
                    // interestIds [1].
                    interestIds = it.interests.filter { it.use_photo_qna == true }.map { it.id }
                    repository.getProfileForUser(userId)
                }
                .compose(createObservableTransformer<UserProfileResponse>())
                .subscribe({
                    // A user without authentications posts null; otherwise only entries whose
                    // category_id is in interestIds remain.
                    userAuthentication.postValue((it.user.authentication?.filter { interestIds.contains(it.category_id) }))
                }, ThrowableLogger))
    }

    fun refresh(userId: Long) {
        fetchAlteRioList(userId)
    }
}
