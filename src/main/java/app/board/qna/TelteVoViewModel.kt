/*
 * Extends QnaListViewModel with data for the Q&A screen: profile authentications, photo questions
 * and interests. Each is fetched through a repository, and a consumer writes the result back into
 * this view model's LiveData. The fetches start in init, after the base class has built its paged
 * list. Failures are logged, posted as empty, or ignored, depending on the consumer.
 */
package app.board.qna

import androidx.lifecycle.MutableLiveData
import com.peldenix.gdny.repository.board.BoardRepository
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.UserAuthentication
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.photo_qna.model.TelteVoQuestion
import feed.fifteen.cache.QnaMemoryCache
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import app.config.LoginConfig

class TelteVoViewModel @Inject constructor(private val localRepository: LocalRepository, private val repository: Repository, val boardRepository: BoardRepository, qnaRepository: QnaMemoryCache): QnaListViewModel(boardRepository, qnaRepository) {
    val authentications = MutableLiveData<List<UserAuthentication>>()
    val questions: MutableLiveData<List<TelteVoQuestion>> = MutableLiveData()
    val interests: MutableLiveData<List<Interest>> = MutableLiveData()
    /**
     * Filled by InterestsConsumer and keyed by interest id.
     */
    val interestsType: MutableMap<Long, Boolean> = mutableMapOf()
    /**
     * Read once at construction; fetchProfile uses this value.
     */
    val userId: Long = localRepository.getLong("lounge_user_idx_")
    /**
     * Read from local storage on every access.
     */
    val categoryName: String? get() = localRepository.get("interest_name")

    fun isGuestSelectedInterest(interestId: Long): Boolean {
        // Returns false when no list is stored.
        return localRepository.getList("GUEST_MODE_SELECT_INTEREST")?.any { it.toLong() == interestId } ?: false
    }

    fun fetchMyInterests() {
        compositeDisposable += repository.getInterests()
                .compose(createObservableTransformer())
                .subscribe(InterestsConsumer(this), IgnoreErrorConsumer)
    }

    fun fetchProfile() {
        // Guests skip the profile request, so authentications never receives a value for them.
        if (LoginConfig.IS_GUEST) return
        compositeDisposable += repository.getProfileForUser(userId)
                .compose(createObservableTransformer())
                .subscribe(AuthenticationConsumer(this), ProfileErrorConsumer)
    }

    fun fetchQuestions() {
        compositeDisposable += boardRepository.fetchPhotoQuestions()
                .compose(createObservableTransformer())
                .subscribe(QuestionsConsumer(this), QuestionsErrorConsumer(this))
    }

    /**
     * This block follows the property declarations, so userId and the LiveData fields are set
     * before the fetches use them; moving it higher would let the fetches see them uninitialized.
     */
    init {
        fetchProfile()
        fetchQuestions()
        fetchMyInterests()
    }
}
