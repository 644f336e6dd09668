/*
 * Backs a meet home screen: it reads the chosen interest from local storage, loads a "for you"
 * list and a paged user feed from the meet repository, and publishes results through LiveData
 * fields. Sort order, the type filter set and the all-filter flag are private state that
 * fetchMeetHomeUsers reads on each call, so the setters must run before a fetch. Paging state
 * lives in meetHomeUsersPageInfo, and updateOtherFilterMeetHomeUsers resets it before fetching so
 * a filter change restarts at page 1. The follow and bookmark calls change the passed object in
 * place on success and call failedListener on error. Every subscription is added to
 * compositeDisposable.
 */
package app.meet.viewmodel.di

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.meet.MeetRepository
import com.peldenix.gdny.repository.meet.domain.Meet
import com.peldenix.gdny.util.extensions.toStringPrice
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject

class MeetHomeViewModel @Inject constructor(
    private val repository: Repository,
    private val meetRepository: MeetRepository,
    private val localRepository: LocalRepository
) :
    BaseViewModel() {
    val category = MutableLiveData<Pair<Long, String>>()
    val forYouItems = MutableLiveData<List<Meet>>()
    val meetUserItems = MutableLiveData<MeetUsers>()
    val userData = MutableLiveData<User>()
    val totalMasterCount = MutableLiveData<String>()
    /**
     * Holds the next page to request and the last page. Null means no feed has loaded yet, so the
     * first fetch asks for page 1. Example: a response with current_page 2 and total_page 3 sets
     * it to (3, 3).
     */
    var meetHomeUsersPageInfo: Pair<Long, Int>? = null //nextPage, lastPage
    private var order = "recent"
    /**
     * A HashSet keeps no fixed order, so the joined query can list the same selection in a
     * different order between calls.
     */
    private val meetTypeQueries = HashSet<String>()
    /**
     * While this is true, stored type queries are ignored and the request is unfiltered.
     */
    private var allFilterUsed = true

    data class MeetUsers(val isInitList: Boolean, val users: List<User>)

    init {
        updateCategory()
        fetchProfile()
    }

    fun changeOrderToPopular() {
        order = "popular"
    }

    fun changeOrderToRecent() {
        order = "recent"
    }

    /**
     * Checking any type turns the all filter off. Unchecking a type never turns it back on.
     */
    fun checkedMeetTypeQuery(query: String) {
        meetTypeQueries.add(query)
        notUsedAllFilter()
    }

    fun fetchForYou() {
        compositeDisposable += meetRepository.getForYou(getCategoryId())
            .compose(createObservableTransformer())
            .subscribe(
                {
                    if (it != null && it.meets != null) {
                        forYouItems.value = it.meets
                    }
                },
                { Timber.e(it) }
            )
    }

    fun fetchMeetHomeUsers() {
        // A null typeQuery sends an unfiltered request.
        val typeQuery = if (allFilterUsed || meetTypeQueries.isEmpty()) {
            null
        } else {
            // An empty set is handled above as unfiltered, so reduce only sees a non-empty set.
            // Example: {"a","b"} gives "a,b".
            meetTypeQueries.reduce { acc, s -> "$acc,$s" }
        }
        // Stops once the next page is past the last page. Example: (4, 3) returns without a
        // request. A missing total_page stores 0 as the last page, so every later call returns
        // here until the page info is reset.
        if (meetHomeUsersPageInfo != null && meetHomeUsersPageInfo!!.first > meetHomeUsersPageInfo!!.second) {
            return
        }
        compositeDisposable += meetRepository.getMeetHomeFeeds(
            getCategoryId(),
            order,
            typeQuery,
            meetHomeUsersPageInfo?.first ?: 1,
            10
        )
            .compose(createObservableTransformer())
            .subscribe({ resp ->
                if (resp != null) {
                    if (resp.users != null) {
                        // isInitList is true only when the server reports page 1. A missing
                        // current_page counts as not the first page.
                        meetUserItems.value = MeetUsers(
                            resp.meta.current_page?.let { it == 1.toLong() } ?: false,
                            resp.users
                        )
                    }
                    val meta = resp.meta
                    // The total is published only for unfiltered requests, so a filtered page
                    // leaves the last unfiltered count in place.
                    if (typeQuery == null) {
                        totalMasterCount.value = meta.total_count?.toStringPrice()
                    }
                    // A missing current_page is treated as page 1, so the next request is page 2.
                    meetHomeUsersPageInfo =
                        Pair((meta.current_page ?: 1) + 1, meta.total_page?.toInt() ?: 0)
                }
            }, {
                Timber.d(it)
            })
    }

    fun fetchProfile() {
        // This also runs from init, so the user index must already be in local storage when the
        // view model is created.
        compositeDisposable += repository.getProfileForUser(getUserIdx())
            .compose(createObservableTransformer())
            .subscribe(
                { res -> if (res != null) userData.postValue(res.user) },
                { e -> Timber.e(e) }
            )
    }

    fun follow(user: User, failedListener: () -> Unit) {
        compositeDisposable += repository.follow(user.id)
            .compose(createObservableTransformer())
            .subscribe(
                {
                    Timber.d("follow : $it")
                    // The response is only logged. Any success marks the user bookmarked and
                    // raises a known count by one. A null count stays null.
                    user.current_user_actions?.bookmarked = true
                    if (user.bookmarks_count != null) {
                        user.bookmarks_count = user.bookmarks_count!! + 1
                    }
                },
                {
                    Timber.e("follow Error : $it")
                    failedListener()
                }
            )
    }

    fun getCategoryId() = localRepository.getLong("interest_id")

    fun getCategoryName() = localRepository.get("interest_name")

    fun getLocalUserName() = localRepository.get("lounge_nickname_")

    fun getUserIdx() = localRepository.getLong("lounge_user_idx_")

    private fun resetPageInfo() {
        // (1, 2) passes the end check in fetchMeetHomeUsers, so the next fetch asks for page 1
        // even after the feed was used up.
        meetHomeUsersPageInfo = Pair(1, 2)
    }

    fun setCategory(interest: Interest) {
        localRepository.save("interest_id", interest.id)
        localRepository.save("interest_name", interest.name)
    }

    fun notUsedAllFilter() {
        allFilterUsed = false
    }

    fun uncheckedMeetTypeQuery(query: String) {
        meetTypeQueries.remove(query)
    }

    fun unfollow(user: User, failedListener: () -> Unit) {
        compositeDisposable += repository.unfollow(user.id)
            .compose(createObservableTransformer())
            .subscribe(
                {
                    Timber.d("unfollow : $it")
                    user.current_user_actions?.bookmarked = false
                    if (user.bookmarks_count != null) {
                        user.bookmarks_count = user.bookmarks_count!! - 1
                    }
                },
                {
                    Timber.e("unfollow Error : $it")
                    failedListener()
                }
            )
    }

    fun updateCategory() {
        val categoryName = getCategoryName()
        // If no name is stored, nothing is published, even when an id is stored.
        if (categoryName != null) {
            category.value = Pair(getCategoryId(), categoryName)
        }
    }

    fun updateOtherFilterMeetHomeUsers() {
        resetPageInfo()
        fetchMeetHomeUsers()
    }

    fun usedAllFilter() {
        // Clearing the stored types means a later selection starts from an empty set.
        meetTypeQueries.clear()
        allFilterUsed = true
    }

    /**
     * This Meet overload changes only the bookmarked flag. There is no count to update.
     */
    fun follow(meet: Meet, failedListener: () -> Unit) {
        compositeDisposable += meetRepository.meetBookmarkOn(meet.id)
            .compose(createObservableTransformer())
            .subscribe(
                {
                    Timber.d("follow : $it")
                    meet.current_user_actions.bookmarked = true
                },
                {
                    Timber.e("follow Error : $it")
                    failedListener()
                }
            )
    }


    fun unfollow(meet: Meet, failedListener: () -> Unit) {
        compositeDisposable += meetRepository.meetBookmarkOff(meet.id)
            .compose(createObservableTransformer())
            .subscribe(
                {
                    Timber.d("unfollow : $it")
                    meet.current_user_actions.bookmarked = false
                },
                {
                    Timber.e("unfollow Error : $it")
                    failedListener()
                }
            )
    }
}
