/*
 * Drives a paged feed of users that is queried again whenever the category, sort order or
 * school/area filter changes. These three LiveData sources feed a MediatorLiveData query through
 * CategoryIdObserver, OrderObserver and SchoolFilterObserver, and each one copies its part into
 * the current query. switchMap on that query calls createUsersPagedList, which builds a new data
 * source factory and clears the previous one. Page responses also update usersExist through
 * UsersCountTransformer. Other calls start chat rooms, follow users, load subjects and goal ids,
 * and read or write the saved category in LocalRepository.
 */
package app.expert.feed2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseViewModel
import app.config.LoginConfig
import app.expert.feeds.data.ExpertUserFeedsDataSource
import app.expert.feeds.data.ExpertUserFeedsDataSourceFactory
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.expert.ExpertRepository
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.local.isGlobal
import com.peldenix.gdny.repository.tutor.domain.Code
import com.peldenix.gdny.search.database.AppDatabase
import com.peldenix.gdny.util.extensions.takeIfNone
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class ExpertUserFeedViewModel @Inject constructor(
    private val localRepository: LocalRepository,
    private val expertRepository: ExpertRepository,
    private val repository: Repository
) : BaseViewModel() {
    /**
     * SubjectsConsumer writes this value, and it is exposed read-only as subjects.
     */
    internal val subjectsData = MutableLiveData<List<Code>>()
    /**
     * UsersCountConsumer sets this from each response's total count, and isUsers exposes it.
     */
    internal val usersExist = MutableLiveData<Boolean>()
    /**
     * GoalIdsConsumer posts true here when the saved category has at least one stored goal id.
     */
    internal val goalSelected = MutableLiveData<Boolean>()
    /**
     * Holds the factory behind the current paged list, so the next createUsersPagedList can clear
     * it before replacing it.
     */
    private var dataSource: ExpertUserFeedsDataSourceFactory? = null

    val subjects: LiveData<List<Code>>
        get() = subjectsData

    /**
     * Starts as "recent", which matches the query's initial order; postValue delivers it later on
     * the main thread, not during construction.
     */
    val order = MutableLiveData<String>().apply {
        postValue("recent")
    }

    // Filter
    private val filter = MutableLiveData<ExpertUserFeedFilter>().apply {
        // Because the value is posted, filter.value stays null until the main thread runs the
        // post, and setArea or setSchool called before then change nothing.
        postValue(ExpertUserFeedFilter())
    }

    /**
     * Both re-emit on each filter change; for example, setArea("a", "b") makes area emit Pair("a",
     * "b") while school emits its unchanged pair again.
     */
    val area: LiveData<Pair<String?, String?>> = Transformations.map(filter, FilterToAreaMapper)
    val school: LiveData<Pair<Long?, String?>> = Transformations.map(filter, FilterToSchoolMapper)

    val category = MutableLiveData<Pair<Long, String>>().apply {
        // Seeded from the saved interest; a missing saved name gives Pair(id, "").
        postValue(Pair(getSavedCategoryId(), getSavedCategoryName()))
    }

    /**
     * Must be declared after category, order and filter, because createQueryLiveData adds them as
     * sources; declared earlier, those properties would still be null during initialization.
     */
    private val query: MediatorLiveData<ExpertUserFeedQuery> = createQueryLiveData()

    /**
     * Every query emission, including a repost of the same value, produces a new paged list,
     * because createUsersPagedList always builds a new LiveData.
     */
    val users: LiveData<PagedList<User>> = Transformations.switchMap(query, QueryToUsersMapper(this))

    private fun createQueryLiveData(): MediatorLiveData<ExpertUserFeedQuery> {
        return MediatorLiveData<ExpertUserFeedQuery>().apply {
            // Set directly so the query has a value before any source emits; without it the
            // observers' copy calls would post null.
            value = ExpertUserFeedQuery(getSavedCategoryId(), "recent", null, null, null)
            // Sources deliver only while users has an active observer, and each one delivers its
            // current value when that observer becomes active.
            addSource(category, CategoryIdObserver(this))
            addSource(order, OrderObserver(this))
            addSource(filter, SchoolFilterObserver(this))
        }
    }

    data class ExpertUserFeedQuery(
        val categoryId: Long?,
        val order: String?,
        val schoolId: Long?,
        val sido: String?,
        val gugun: String?
    )

    data class ExpertUserFeedFilter(
        val schoolId: Long? = null,
        val schoolName: String? = null,
        val sido: String? = null,
        val gugun: String? = null
    )


    /**
     * Paging
     */
    internal fun createUsersPagedList(): LiveData<PagedList<User>> {
        /**
         * Calls clear on the previous query's factory before replacing it; on the first call there
         * is none.
         */
        dataSource?.clear()
        /**
         * Pages hold 10 users, the first load also asks for 10, and no placeholders are used.
         */
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .setPageSize(10)
            .build()
        val queryValue = query.value
        /**
         * With no query value, the saved category and "recent" are used, and school and area stay
         * null.
         */
        val categoryId = queryValue?.categoryId ?: getSavedCategoryId()
        val order = queryValue?.order ?: "recent"
        val schoolId = queryValue?.schoolId
        val sido = queryValue?.sido
        val gugun = queryValue?.gugun
        val feedQuery = ExpertUserFeedsDataSource.ExpertUserFeedsQuery(
            categoryId,
            order,
            schoolId,
            sido,
            gugun
        )
        /**
         * Lets UsersCountConsumer update usersExist from the responses that pass through this
         * transformer.
         */
        val observableTransformer =
            UsersCountTransformer(this)
        val dataSource = ExpertUserFeedsDataSourceFactory(
            feedQuery,
            expertRepository,
            observableTransformer
        ).also {
            // Stored in the field, which the local val shadows, so the next call can clear it.
            this.dataSource = it
        }
        return LivePagedListBuilder(dataSource, config).build()
    }

    /**
     *  Functions
     */

    fun setArea(sido: String?, gugun: String?) {
        // copy works on the current filter, so the school fields are kept; setValue here needs the
        // main thread.
        filter.value?.copy(sido = sido, gugun = gugun)?.also {
            filter.value = it
        }
    }

    fun setSchool(schoolId: Long?, schoolName: String?) {
        filter.value?.copy(schoolId = schoolId, schoolName = schoolName)?.also {
            filter.value = it
        }
    }

    /**
     * Posts the value, so this can be called from any thread; OrderObserver then copies the order
     * into the query.
     */
    fun changeOrder(order: String) {
        this.order.postValue(order)
    }

    /**
     * Unlike setCategory(Interest), this does not persist anything, so getSavedCategoryId still
     * returns the old id.
     */
    fun setCategory(categoryId: Long, categoryName: String) {
        category.postValue(Pair(categoryId, categoryName))
    }

    /**
     * completeListener gets the new room's sid only when the response carries one; failures are
     * only logged.
     */
    fun createFreeChat(userId: Long, completeListener: (String) -> Unit) {
        expertRepository.createFreeChatRoom(userId)
            .compose(createObservableTransformer())
            .subscribe(
                ChatRoomCreatedConsumer(
                    completeListener
                ), CreateChatErrorConsumer
            )
            .addTo(compositeDisposable)
    }

    fun expertUserFeedsRefresh() {
        // Posting the unchanged query makes switchMap build a new paged list, which reloads the
        // feed from the start.
        query.postValue(query.value)
    }

    fun fetchSubjects(categoryId: Long) {
        // On success the returned codes replace subjectsData; errors are only logged.
        expertRepository.getSubjects(categoryId)
            .compose(createObservableTransformer())
            .subscribe(SubjectsConsumer(this), FetchSubjectsErrorConsumer)
            .addTo(compositeDisposable)
    }

    /**
     * The callback runs only on failure, because FollowResponseConsumer ignores successful
     * responses.
     */
    fun followUser(userId: Long, callback: (() -> Unit)? = null) {
        repository.follow(userId)
            .compose(createObservableTransformer())
            .subscribe(FollowResponseConsumer, FollowErrorConsumer(callback))
            .also { compositeDisposable += it }
    }

    fun filterInitialization() {
        // Resets every filter field to null, and SchoolFilterObserver copies those nulls into the
        // query.
        filter.value = ExpertUserFeedFilter()
    }

    /**
     *  Getter/Setter
     */

    fun setCategory(interest: Interest) {
        // Persisted before posting, so the saved id used by the paging fallback and the goal
        // lookups matches the new category; a null use_photo_qna is stored as true.
        localRepository.save("interest_id", interest.id)
        localRepository.save("interest_name", interest.name)
        localRepository.save("INTEREST_TYPE_STUDY", interest.use_photo_qna ?: true)
        category.postValue(Pair(interest.id, interest.name))
    }

    fun getSavedCategoryId(): Long = localRepository.getLong("interest_id")

    fun getSavedCategoryName(): String = localRepository.get("interest_name") ?: ""

    fun getMyUserId(): Long = localRepository.getLong("lounge_user_idx_")

    fun isProvisionalMember(): Boolean = LoginConfig.IS_GUEST

    fun isGlobal(): Boolean {
        return localRepository.isGlobal()
    }

    /**
     * Returns the same object as usersExist, typed as read-only LiveData.
     */
    fun isUsers(): LiveData<Boolean> {
        return usersExist
    }

    /**
     * Field-injected, so getGoalIds and isNotSelectedGoal must not run before injection finishes.
     */
    @Inject
    lateinit var appDatabase: AppDatabase

    /**
     * Reads the goal ids of the saved category and delivers them on the main thread to
     * GoalIdsConsumer.
     */
    fun getGoalIds() {
        appDatabase.interestGoalTableDao().getGoalIdxByInterestIdx(getSavedCategoryId())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GoalIdsConsumer(this),
                GoalIdsErrorConsumer
            )
            .addTo(CompositeDisposable())
    }

    /**
     * Guests: false if the interest id is in the guest selection list, otherwise true when the
     * saved interest has no stored goal. Members: false while onboarding is off, else true when an
     * item has no interest flag set, per takeIfNone.
     */
    fun isNotSelectedGoal(interest: Interest): Boolean {
        if (LoginConfig.IS_GUEST) {
            localRepository.getList("GUEST_MODE_SELECT_INTEREST")?.let {
                // Stored ids are compared as Long; a match returns before the database read.
                if (it.firstOrNull { id -> id.toLong() == interest.id } != null) {
                    return false
                }
            }
            // Waits for the stored goal ids of the saved interest, so the answer is this lookup's.
            return appDatabase.interestGoalTableDao().getGoalIdxByInterestIdx(getSavedCategoryId()).blockingFirst().isEmpty()
        }
        // Members never consult the guest list or the database.
        val onBoardingOn = localRepository.getBoolean("home_on_boarding_open")
        if (!onBoardingOn) {
            return false
        }
        return interest.items?.takeIfNone(HasInterestPredicate) != null
    }
}
