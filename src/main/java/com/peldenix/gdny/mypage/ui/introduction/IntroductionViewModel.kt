/*
 * Keeps the introduction screen's user in userLiveData, exposed read-only as user, and fetches it
 * from the repository by userIdx. Each fetch runs through the base class transformer, adds its
 * subscription to compositeDisposable, and hands results to separate consumer objects that post
 * into userLiveData.
 */
package com.peldenix.gdny.mypage.ui.introduction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.base.BaseViewModel

import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.local.LocalRepository

import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

class IntroductionViewModel @Inject constructor(
    private val repository: com.peldenix.gdny.repository.legacy.Repository ,
    val localRepository : LocalRepository
) : BaseViewModel() {


    /**
     * Stays -1 until the caller assigns it, so set it before either fetch.
     */
    var userIdx = -1L
    val myUserIdx = localRepository.getLong("lounge_user_idx_")
    val userLiveData = MutableLiveData<User>()
    val user: LiveData<User>
        get() = userLiveData

    fun getUserInfo() {
        compositeDisposable += repository
            .getUserInfo(userIdx)
            .compose(createObservableTransformer())
            .subscribe(UserInfoConsumer(this), UserInfoErrorConsumer)
    }

    /**
     * Unlike getUserInfo, this also updates userIdx and may save the talvaren id.
     */
    fun requestProfileData() {
        compositeDisposable += repository.getProfileForUser(userIdx)
            .compose(createObservableTransformer())
            .subscribe(
                ProfileConsumer(this), ProfileErrorConsumer)
    }

    fun setUserInfo(user: User){
        // postValue allows this to be called off the main thread.
        userLiveData.postValue(user)
    }
}
