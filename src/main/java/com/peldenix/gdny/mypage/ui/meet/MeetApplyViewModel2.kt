/*
 * Holds the state of the meet apply screen: the order returned after an application is submitted,
 * whether parent authorization has completed, and the current total price. Each value sits in a
 * MutableLiveData that is exposed as a read-only LiveData. The update methods post rather than
 * set, so they can be called from any thread, and observers see the change later on the main
 * thread.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.profile.ProfileMeetRepository
import com.peldenix.gdny.repository.profile.model.MeetApplyModel
import com.peldenix.gdny.repository.profile.model.Order
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class MeetApplyViewModel2 @Inject
constructor(private val profileMeetRepository: ProfileMeetRepository, val gdnyAccountInteractor: GetGdnyAccountInteractor) : BaseViewModel() {

    // Internal rather than private so that MeetApplyAcceptConsumer can post the returned order
    // into it.
    internal val orderLiveData = MutableLiveData<Order>()
    // Starts false, and nothing in this class sets it back after parentAuthorized moves it to
    // true.
    private val parentAuthorizedLiveData = MutableLiveData<Boolean>().apply { value = false }
    private val priceLiveData = MutableLiveData<Float>().apply { value = 0F }

    val order: LiveData<Order> get() = orderLiveData
    val parentAuthorized: LiveData<Boolean> get() = parentAuthorizedLiveData
    val price: LiveData<Float> get() = priceLiveData


    fun updatePrice(total: Float) {
        priceLiveData.postValue(total)
    }

    fun parentAuthorized() {
        parentAuthorizedLiveData.postValue(true)
    }

    fun postMeetApply(meetId: Long, meetApplyModel: MeetApplyModel) {
        // The subscription is tracked in compositeDisposable. A failure is only logged, so order
        // keeps its previous value.
        compositeDisposable += profileMeetRepository.postMeetApply(meetId, meetApplyModel)
                .compose(createObservableTransformer())
                .subscribe(MeetApplyAcceptConsumer(this@MeetApplyViewModel2),LogErrorConsumer)
    }
}
