/*
 * Loads a quest's channel and submits reviews, publishing results through LiveData that
 * QuestReviewFragment observes; the package's consumer classes post into the internal mutable
 * fields.
 */
package com.peldenix.gdny.quest.result.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.quest.QuestRepository
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class QuestReviewViewModel @Inject constructor(
    private val repository: Repository,
    private val questRepository: QuestRepository,
    localRepository: LocalRepository
) : BaseViewModel() {

    /**
     * Posted only for responses with status "ok"; each value makes ReviewCompleteObserver leave
     * the screen.
     */
    internal val _reviewResult = MutableLiveData<Response>()
    internal val _quest = MutableLiveData<Channel>()

    val reviewResult: LiveData<Response>
        get() = _reviewResult
    val quest: LiveData<Channel>
        get() = _quest



    fun getQuestInfo(questId: Long) {
        compositeDisposable += questRepository.getQuestInfo(questId)
            .compose(createObservableTransformer())
            .subscribe(QuestInfoConsumer(this), QuestInfoErrorConsumer)
    }

    /**
     * Example: rating 3.5 sends 7, while 2.25 gives 4.5 and is truncated to 4.
     */
    fun setReviewInfo(questId: Long, rating: Float, body: String) {
        // The rating is sent doubled and truncated to a whole number
        compositeDisposable += repository.addReview(questId, (rating * 2).toLong(), body)
            .compose(createObservableTransformer())
            .subscribe (ReviewResultConsumer(this), ReviewErrorConsumer)
    }
}
