/*
 * Holds the profile Q&A tab's state and loads its feeds. requestFeeds subscribes to the tab's feed
 * stream and hands each response to QnaFeedsConsumer, which refills feeds and posts them to
 * mutableCurateData. Errors go to QnaErrorLogger. The fragment observes curateData, the read-only
 * view of that LiveData.
 */
package com.peldenix.gdny.mypage.qna.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.meet.content.ContentPage
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.profile.ProfileAskRepository
import com.peldenix.gdny.repository.profile.ProfileRepository
import com.peldenix.gdny.repository.profile.model.ProfileQnATabFeedsResponse
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class QnaFeedViewModel @Inject constructor(
    val repository: Repository,
    private val profileAskRepository: ProfileAskRepository,
    private val profileRepository: ProfileRepository,
    val localRepository: LocalRepository
) : BaseViewModel() {
    /**
     * Internal so that QnaFeedsConsumer can clear and refill it; the same list instance is posted
     * each time.
     */
    internal val feeds = mutableListOf<ContentPage>()
    internal val mutableCurateData = MutableLiveData<List<ContentPage>>()
    val curateData: LiveData<List<ContentPage>>
        get() = mutableCurateData

    var userId: Long? = null
    var isMyProfile = false
    var userName: String = ""

    /**
     * Read once, when the view model is built.
     */
    private val interestId = localRepository.getLong("interest_id")

    fun requestFeeds(tabId: Long) {
        // Repeated calls run side by side, and whichever response arrives last decides the posted
        // list.
        compositeDisposable += profileRepository.getProfileQnATabFeeds(tabId)
            .compose(createObservableTransformer<ProfileQnATabFeedsResponse>())
            .subscribe(
                QnaFeedsConsumer(this),
                QnaErrorLogger
            )
    }
}
