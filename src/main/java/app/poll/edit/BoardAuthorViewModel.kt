/*
 * Supplies the author block of a board editor: the user's avatar, nickname and goal tag, plus a
 * stable anonymous nickname. fetch starts three independent Rx subscriptions, held in
 * compositeDisposable, whose consumer classes write results back into the internal LiveData fields
 * and subCategoryId. setOriginData decides from an existing board whether the anonymous identity
 * is shown and fills it from that board.
 */
package app.poll.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.UserProfileResponse
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.search.database.AppDatabase
import io.reactivex.rxkotlin.plusAssign
import java.util.UUID
import javax.inject.Inject

class BoardAuthorViewModel @Inject constructor(
        val localRepository: LocalRepository,
        val appDatabase: AppDatabase,
        val repository: Repository
): BaseViewModel() {

    private val _anonymousAvatarUrl = MutableLiveData<String>()
    val anonymousAvatarUrl: LiveData<String> get() = _anonymousAvatarUrl
    /**
     * Internal rather than private so the consumer classes in this module can write it; the same
     * holds for _nickname and _goal.
     */
    internal val _avatarUrl = MutableLiveData<String>()
    val avatarUrl: LiveData<String> get() = _avatarUrl

    private val _anonymousNickname = MutableLiveData<String>().apply {
        // Reads the saved anonymous nickname and generates and saves one only when none is stored,
        // so later instances reuse the same value.
        value = localRepository.get("anonymous_nick_name") ?: generateAnonymousNickname()
    }
    val anonymousNickname: LiveData<String> get() = _anonymousNickname
    internal val _nickname = MutableLiveData<String>()
    val nickname: LiveData<String> get() = _nickname

    val isVisibleAnonymousNickname = MutableLiveData<Boolean>().apply { value = true }

    internal val _goal = MutableLiveData<String>()
    val goal: LiveData<String> get() = _goal

    var subCategoryId: List<Long>? = null


    private fun generateAnonymousNickname(): String {
        // First 8 characters of a random UUID string, all hex digits.
        val uuid = UUID.randomUUID().toString().subSequence(0, 8).toString()
        localRepository.save("anonymous_nick_name", uuid)
        return uuid
    }

    fun fetch(userId: Long, interestId: Long) {

        // Empty goal lists are dropped before FirstItemMapper, which would throw on them.
        compositeDisposable += appDatabase.interestGoalTableDao().getGoalNameByInterestIdx(interestId)
                .filter(NonEmptyListPredicate)
                .map(FirstItemMapper)
                .subscribe(GoalNameConsumer(this), GoalNameErrorConsumer)

        compositeDisposable += repository.getProfileForUser(userId)
                .compose(createObservableTransformer<UserProfileResponse>())
                .subscribe(ProfileConsumer(this), ProfileErrorConsumer)


        compositeDisposable += appDatabase.interestGoalTableDao().getGoalIdxByInterestIdx(interestId)
                .subscribe(BoardSubCategoryConsumer(this),
                        SubCategoryErrorConsumer)
    }

    fun setOriginData(board: Board) {
        // A null qna_detail or is_anonymous counts as not anonymous and hides the anonymous
        // nickname.
        if (board.qna_detail?.is_anonymous == true) {
            _anonymousNickname.postValue(board.nickname)
            _anonymousAvatarUrl.postValue(board.avatar)
            isVisibleAnonymousNickname.postValue(true)
        } else {
            isVisibleAnonymousNickname.postValue(false)
        }
    }
}
