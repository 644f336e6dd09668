/*
 * Holds the state of one board's detail screen as LiveData streams and runs its load, follow and
 * like requests through the repository. Each public LiveData exposes an internal mutable one. The
 * consumer classes in this package write to those internal streams when a request finishes. Every
 * subscription passes through createObservableTransformer and is added to compositeDisposable from
 * BaseViewModel.
 */
package app.board.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.legacy.Repository
import gradient.color.BackgroundGradientColor
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class BoardDetailViewModel
@Inject constructor(

        private val repository: Repository

) : BaseViewModel() {


    // Written by BoardLoadConsumer, updateFollow and FollowSuccessConsumer; it is internal so
    // those consumers can post to it.
    internal val userLiveData = MutableLiveData<UserModel>()
    val user: LiveData<UserModel>
        get() = userLiveData


    internal val questionLiveData = MutableLiveData<String>()
    val question: LiveData<String>
        get() = questionLiveData


    internal val answerLiveData = MutableLiveData<String>()
    val answer: LiveData<String>
        get() = answerLiveData


    internal val backgroundColorLiveData = MutableLiveData<BackgroundGradientColor>()
    val backgroundColor: LiveData<BackgroundGradientColor>
        get() = backgroundColorLiveData


    internal val likeCountLiveData = MutableLiveData<Long>()
    val likeCount: LiveData<Long>
        get() = likeCountLiveData


    // Posts a copy only when the wanted follow state differs from the shown one, and a missing
    // user counts as not followed. postValue delivers later, so user.value may still hold the old
    // value right after this call.
    fun updateFollow(isFollow: Boolean) {
        if(isFollow != (this.user.value?.isFollow == true)) {
            userLiveData.postValue(this.user.value?.copy(isFollow = isFollow))
        }
    }


    // Does nothing until a board load has posted a user, and isFollow turns true only when the
    // request succeeds.
    fun follow() {
        user.value?.let {
            compositeDisposable += repository.follow(it.userId)
                    .compose(createObservableTransformer())
                    .subscribe(
                            FollowSuccessConsumer(this@BoardDetailViewModel),
                            FollowErrorConsumer
                    )
        }
    }


    // BoardResponseMapper unwraps the response to its Board, then BoardLoadConsumer fills every
    // stream from it.
    fun fetchBoard(boardId: Long) {
        compositeDisposable += repository.getBoard(boardId)
                    .compose(createObservableTransformer())
                    .map(BoardResponseMapper)
                    .subscribe(
                            BoardLoadConsumer(this@BoardDetailViewModel),
                            BoardErrorConsumer
                    )
    }


    // Raises the shown count at once and lets the consumers settle it. With 5 shown, the screen
    // shows 6; success sets 5 + 1 and failure puts back 5.
    fun addLikeCount(boardId: Long) {

        val currentCount = likeCount.value ?: 0
        likeCountLiveData.value = currentCount + 1

        compositeDisposable += repository.saveBoardInfiniteLike(boardId)
                .compose(createObservableTransformer())
                .subscribe(
                        LikeSuccessConsumer(
                                this@BoardDetailViewModel,
                                currentCount),
                        LikeErrorConsumer(
                                this@BoardDetailViewModel,
                                currentCount
                        )
                )
    }


    // Copied with a new isFollow to switch the follow state without touching the other fields.
    data class UserModel(
            val userId: Long,
            val avatarUrl: String,
            val isFollow: Boolean,
            val position: String,
            val nickname: String
    )

}
