/*
 * Holds paging state and the current meet list for the consulting list screen. fetchMeetList
 * subscribes to the repository call and passes each response to MeetListResponseConsumer, which
 * sets totalPage and posts to mutableMeets; the screen observes that through meets. The scroll
 * listener and the list observer share currentPage and totalPage with this class, using them to
 * decide whether to fetch more and whether to replace or append.
 */
package com.peldenix.gdny.mypage.ui.talvaren

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.profile.ProfileMeetRepository
import com.peldenix.gdny.repository.profile.model.Meet
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class MeetListViewModel @Inject constructor(private val repository: ProfileMeetRepository,
                                            localRepository: LocalRepository) : BaseViewModel() {
    /**
     * Read once at construction from the local repository under that key.
     */
    val myUserId = localRepository.getLong("lounge_user_idx_")

    /**
     * 1-based page of the latest request. It is set here for page 1 and by the scroll listener for
     * later pages.
     */
    var currentPage: Long = 1
    var totalPage: Long = 1

    internal val mutableMeets = MutableLiveData<List<Meet>>()
    val meets: LiveData<List<Meet>>
        get() = mutableMeets

    /**
     * page defaults to 1, so a call without it restarts paging from the first page.
     */
    fun fetchMeetList(userId: Long, page: Long = 1) {
        when (page) {
            // 첫페이지
            1L -> {
                // Both are reset to 1 before the request, so the scroll listener cannot ask for
                // page 2 until a response reports a larger total.
                currentPage = 1
                totalPage = 1

                // The subscription is added to the base class's composite disposable.
                compositeDisposable += repository.getMeetList(userId = userId, page = page)
                        .compose(createObservableTransformer())
                        .subscribe(MeetListResponseConsumer(this),
                                MeetListErrorConsumer(this))
            }
            else -> {
                compositeDisposable += repository.getMeetList(userId = userId, page = page)
                        .compose(createObservableTransformer())
                        .subscribe(MeetListResponseConsumer(this),
                                MeetListErrorConsumer(this))
            }
        }
    }
}
