/*
 * Holds quest result data as LiveData. Each fetch method subscribes to a QuestRepository call
 * through createObservableTransformer, keeps the subscription in compositeDisposable, and passes
 * results to a handler built with this view model. The underscore-prefixed MutableLiveData fields
 * are internal so those handlers can post into them, while the read-only getters expose them to
 * observers.
 */
package com.peldenix.gdny.quest.result.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.quest.QuestRepository
import com.peldenix.gdny.repository.quest.domain.QuestResult
import com.peldenix.gdny.repository.quest.domain.QuestUserResult
import io.reactivex.rxkotlin.plusAssign
import java.util.Calendar
import javax.inject.Inject

class QuestResultViewModel @Inject constructor(
    private val repository: QuestRepository,
    localRepository: LocalRepository
) : BaseViewModel() {

    internal val _quest = MutableLiveData<Channel>()
    internal val _questResult = MutableLiveData<QuestResult>()
    internal val _questUserResult = MutableLiveData<QuestUserResult>()
    internal val _questResultNotOpen = MutableLiveData<Boolean>()
    /**
     * Captured on first read and never refreshed, so it stays fixed for the view model's lifetime.
     */
    val today by lazy { Calendar.getInstance().timeInMillis }
    /**
     * Stays -1 until assigned. Example: assigning 0 stores 360,000,000, because 100 hours is
     * 360,000,000 ms, so the raw assigned value is never read back.
     */
    var releaseDate: Long = -1L
        set(value) {
            // Stored release date is 100 hours after the given time
            field = Calendar.getInstance().apply {
                timeInMillis = value
                add(Calendar.HOUR, 100)
            }.timeInMillis
        }
    /**
     * Computed once, on first read, by a LoungeNicknameProvider built from localRepository.
     */
    val nickName: String? by lazy(LoungeNicknameProvider(localRepository))
    val quest: LiveData<Channel>
        get() = _quest
    val questResult: LiveData<QuestResult>
        get() = _questResult
    val questResultNotOpen: LiveData<Boolean>
        get() = _questResultNotOpen
    val questUserResult: LiveData<QuestUserResult>
        get() = _questUserResult

    /**
     * Each call adds a new subscription instead of replacing an earlier one, so repeated calls can
     * each deliver results.
     */
    fun getQuestInfo(questId: Long) {
        compositeDisposable += repository.getQuestInfo(questId)
                .compose(createObservableTransformer())
                .subscribe (QuestInfoSuccessHandler(this), QuestInfoErrorHandler)
    }

    fun getQuestResultInfo(questId: Long) {
        compositeDisposable += repository.getQuestResultInfo(questId)
                .compose(createObservableTransformer())
                .subscribe (QuestResultSuccessHandler(this), QuestResultErrorHandler)
    }

    fun getUserQuestResultInfo(questId: Long) {
        compositeDisposable += repository.getUserQuestResultInfo(questId)
                .compose(createObservableTransformer())
                .subscribe (UserResultSuccessHandler(this), UserResultErrorHandler)
    }

    fun setUserQuestResultAcceptInfo(questId: Long) {
        compositeDisposable += repository.setUserQuestResultAcceptInfo(questId)
                .compose(createObservableTransformer())
                .subscribe (UserResultAcceptSuccessHandler(this), UserResultAcceptErrorHandler)
    }

}
