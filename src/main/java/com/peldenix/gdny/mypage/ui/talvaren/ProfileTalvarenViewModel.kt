/*
 * fetchProfileTalvaren starts the repository request and keeps its subscription in
 * compositeDisposable, which the base class ends with the view model. ProfileTalvarenHomeConsumer
 * posts the feeds to the mutable field, and observers read them through the read-only property.
 */
package com.peldenix.gdny.mypage.ui.talvaren

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.profile.ProfileRepository
import com.peldenix.gdny.repository.profile.model.ProfileTalvarenHome
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * Loads the talvaren tab of a profile: one section per feed type the server returns.
 */
class ProfileTalvarenViewModel @Inject constructor(private val repository: ProfileRepository) : BaseViewModel() {

    internal val mutableProfileTalvarenHome = MutableLiveData<List<ProfileTalvarenHome>>()
    /**
     * The getter returns the same object as a read-only type, so only code that can reach the
     * mutable field can post.
     */
    val profileTalvarenHomeResponse: LiveData<List<ProfileTalvarenHome>>
        get() = mutableProfileTalvarenHome

    fun fetchProfileTalvaren(userId: Long) {
        // A failure is only logged, and the last posted sections stay as they were.
        compositeDisposable += repository.fetchProfileTalvaren(userId)
                .compose(createObservableTransformer())
                .subscribe(ProfileTalvarenHomeConsumer(this), ErrorLogConsumer)
    }
}
