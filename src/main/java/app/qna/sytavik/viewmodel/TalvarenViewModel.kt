/*
 * Holds one LiveData per feed section of a user's profile and fills them all from a single feeds
 * request. Construction starts the request unless userId is -1, and FeedsResponseConsumer splits
 * each response across the fields while errors are only logged. The subscription goes into the
 * base class's compositeDisposable after the base class's transformer is applied.
 */
package app.qna.sytavik.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.meet.model.Meet
import com.peldenix.gdny.repository.profile.ProfileAskRepository
import com.peldenix.gdny.repository.profile.ProfileLearnRepository
import com.peldenix.gdny.repository.profile.ProfileMeetRepository
import com.peldenix.gdny.repository.tutor.TutorRepository
import com.peldenix.gdny.repository.tutor.domain.Classe
import com.peldenix.gdny.repository.user.UserRepository
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import javax.inject.Named

class TalvarenViewModel @Inject constructor(
    private val profileMeetRepository: ProfileMeetRepository,
    private val askRepository: ProfileAskRepository,
    private val tutorRepository: TutorRepository,
    private val profileLearnRepository: ProfileLearnRepository,
    private val repository: Repository,
    private val userRepository: UserRepository,
    @Named("userId") val userId: Long,
    @Named("userNickname") val userNickname: String,
) : BaseViewModel() {

    /**
     * Each field stays empty until a matching non-empty feed arrives, so sections missing from the
     * response never emit.
     */
    var questions = MutableLiveData<ItemsInfo<Board>>()
    var lectures = MutableLiveData<ItemsInfo<Lecture>>()
    var lesson = MutableLiveData<ItemsInfo<Classe>>()
    var meets = MutableLiveData<ItemsInfo<Meet>>()
    var secretFiles = MutableLiveData<ItemsInfo<Board>>()

    init {
        // A userId of -1 means no request is made unless fetchTalvarenFeeds is called directly.
        if (userId != -1L) {
            fetchTalvarenFeeds()
        }
    }

    fun fetchTalvarenFeeds() {
        // Each call starts a new request, and every subscription is kept in compositeDisposable.
        compositeDisposable += userRepository.getTalvarenFeeds(userId)
            .compose(createObservableTransformer())
            .subscribe(FeedsResponseConsumer(this), ErrorLogConsumer)
    }

    companion object {

        const val SHOW_ITEMS_COUNT = 3L
    }

    /**
     * totalCount is the server's total and can be larger than items.size.
     */
    data class ItemsInfo<T>(val totalCount: Long, val items: List<T>)
}
