/*
 * Holds the category state for the home screen. The category id, name and type are read from the
 * local store on each access, while counts, interests, the user profile and authentications arrive
 * through Rx requests whose consumers write into this view model's LiveData. Every request is
 * added to compositeDisposable from BaseViewModel. Interests are requested on construction; the
 * other fetches run only when called.
 */
package app.teltevo.hot.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class TelteVoCategoryViewModel @Inject constructor(val localRepository: LocalRepository, private val repository: Repository) : BaseViewModel() {

    /**
     * Read once at construction, so fetchProfile keeps using this id even if the stored value
     * changes later.
     */
    private val userIdx = localRepository.getLong("lounge_user_idx_")
    private val categoryLiveData = MutableLiveData<Pair<Long, String>>()
    val category: LiveData<Pair<Long, String>> get() = categoryLiveData
    /**
     * These getters query the store on every access and so always return the latest stored values.
     */
    val categoryId: Long get() = localRepository.getLong("interest_id")
    val categoryName: String get() = localRepository.get("interest_name").orEmpty()
    /**
     * Defaults to true when nothing is stored under this key.
     */
    val categoryType: Boolean get() = localRepository.getBoolean("INTEREST_TYPE_STUDY", true)
    val authentications = MutableLiveData<List<Long>>()
    val categoryCount = MutableLiveData<Long>()
    val qnaCount = MutableLiveData<Long>()
    internal val userLiveData = MutableLiveData<User>()
    val userData: LiveData<User> get() = userLiveData
    internal val interestsLiveData = MutableLiveData<List<Interest>>()
    val interests: LiveData<List<Interest>> get() = interestsLiveData
    /**
     * Filled by InterestsConsumer with each interest's photo-QnA flag, keyed by interest id;
     * entries are never removed here.
     */
    val interestsType = mutableMapOf<Long, Boolean>()
    internal val interestsLoadingLiveData = MutableLiveData<Boolean>()
    val interestsLoading: LiveData<Boolean> get() = interestsLoadingLiveData

    init {
        // Counts start at 0, so observers see a number before any request completes.
        categoryCount.value = 0
        qnaCount.value = 0
        // Runs in init, after the LiveData fields above are created, because the consumers write
        // into them.
        fetchMyInterests()
    }

    fun fetchCategoryCount() {
        // Uses the category id stored at call time; on failure the count is left unchanged.
        compositeDisposable += repository.getCategoryCount(categoryId).compose(createObservableTransformer()).subscribe(CategoryCountConsumer(this), CategoryCountErrorLogger)
    }

    fun fetchMyInterests() {
        // Set before subscribing; InterestsConsumer or InterestsErrorConsumer sets it back to
        // false.
        interestsLoadingLiveData.value = true
        compositeDisposable += repository.getInterests().compose(createObservableTransformer()).subscribe(InterestsConsumer(this), InterestsErrorConsumer(this))
    }

    fun fetchProfile() {
        compositeDisposable += repository.getProfileForUser(userIdx).compose(createObservableTransformer()).subscribe(UserProfileConsumer(this), ProfileErrorLogger)
    }

    fun fetchQnaCount() {
        compositeDisposable += repository.getQnaCount(categoryId).compose(createObservableTransformer()).subscribe(QnaCountConsumer(this), QnaCountErrorLogger)
    }

    fun setCategoryData() {
        // Emits the current stored id and name to category observers, even if they equal the last
        // emitted pair.
        categoryLiveData.value = Pair(categoryId, categoryName)
    }
}
