/*
 * Loads popular questions from ProfileAskRepository and exposes them as read-only LiveData of
 * ContentPage items. fetchPopularQuestion subscribes through the base transformer and hands
 * results to CurateDataConsumer, which appends to curateItems and posts them. Errors go to
 * ErrorLogger.
 */
package com.peldenix.gdny.mypage.qna

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peldenix.gdny.repository.profile.ProfileAskRepository
import app.meet.content.ContentPage
import app.base.BaseViewModel
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class PopularQuestionViewModel @Inject constructor(
    private val profileAskRepository: ProfileAskRepository
) : BaseViewModel() {

    /**
     * Internal so CurateDataConsumer can append to it; it is never cleared here.
     */
    internal val curateItems: MutableList<ContentPage> = mutableListOf()
    internal val curateLiveData: MutableLiveData<List<ContentPage>> = MutableLiveData()
    val curateData: LiveData<List<ContentPage>> get() = curateLiveData

    var userId: Long? = null

    fun fetchPopularQuestion(curateUserId: Long) {
        // The subscription is kept in compositeDisposable.
        compositeDisposable += profileAskRepository
            .getPopularQuestion()
            .compose(createObservableTransformer())
            .subscribe(CurateDataConsumer(this), ErrorLogger)
    }

}
