/*
 * Loads one user mission and pages of user missions of one kind for a study mission, publishes the
 * results through two LiveData fields, and sends rest-day requests. Every subscription goes into
 * one CompositeDisposable that onCleared disposes. Paging state is held in userMissionsCurrentPage
 * and totalPages, which updateUserMissions reads and the response meta overwrites.
 * initPagesForPagination resets that state so the next update starts again from page 1.
 */
package com.peldenix.gdny.quest.mission.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.BaseView
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.UserMission
import com.peldenix.gdny.repository.legacy.model.UserMissionsResponse
import com.peldenix.gdny.util.Rx
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class MissionListViewModel @Inject
constructor(private val rxBaseView: BaseView,
            private val repository: Repository,
            private val studyMissionId: Long,
            private val missionKind: Int,
            private val userMissionId: Long): ViewModel() {
    // The last page loaded, taken from the response meta; 0 means no page has been loaded yet.
    private var userMissionsCurrentPage = 0L
    val userMissionLiveData = MutableLiveData<UserMission>()
    val userMissionViewModelsLiveData = MutableLiveData<Pair<Long, List<UserMissionViewModel>>>()
    // Starts at 1 so that the first updateUserMissions call passes the 0 >= 1 check and requests
    // page 1.
    private var totalPages = 1L
    private val disposables = CompositeDisposable()

    // Disposing cancels every outstanding request, so none of them sets LiveData after the
    // ViewModel is cleared.
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    // Uses the parameter rather than the constructor's userMissionId. Because of the filter, only
    // responses that pass ResponseOkPredicate reach the consumer.
    fun requestRestDay(userMissionId: Long) {
        repository
                .putRestRequest(userMissionId)
                .compose(Rx.applyUiDefault(rxBaseView))
                .filter(ResponseOkPredicate)
                .subscribe(UserMissionConfirmConsumer(this), UserMissionErrorLogger)
                .let { disposables.add(it) }
    }

    fun updateUserMission() {
        fetchUserMission()
                .subscribe(UserMissionLiveDataSetter(this), { it.printStackTrace() })
                .let { disposables.add(it) }
    }

    fun updateUserMissions() {
        // For example, after the meta reports current 3 and total 3, later calls return here
        // without making a request.
        if (userMissionsCurrentPage >= totalPages) return
        fetchUserMissionsOfPage(userMissionsCurrentPage + 1)
                .map { setPagesForPagination(it.meta); UserMissionViewModelMapper().map(it.user_missions) }
                .subscribe({
                    // Pairs the mapped list with the page it came from, so observers get the page
                    // number along with its items.
                    it?.let{ userMissionViewModelsLiveData.value = Pair(userMissionsCurrentPage, it) }
                },{ it.printStackTrace() })
                .let { disposables.add(it) }
    }

    fun initPagesForPagination() {
        userMissionsCurrentPage = 0
        totalPages = 1
    }

    private fun setPagesForPagination(meta: Meta) {
        // Missing values fall back to 0 and 1. With total_page absent, the paging check stops
        // further loads once current_page is 1 or more.
        userMissionsCurrentPage = meta.current_page ?: 0
        totalPages = meta.total_page ?: 1
    }

    // singleOrError turns an empty stream, or one with more than one item, into an error, which
    // reaches the subscriber's error handler.
    private fun fetchUserMission()
            : Single<UserMission>
            = repository
            .getUserMission(userMissionId)
            .compose(Rx.applyUiDefault(rxBaseView))
            .singleOrError()
            .map(UserMissionExtractor)

    // Requests a fixed page size of 10.
    private fun fetchUserMissionsOfPage(page: Long)
            : Single<UserMissionsResponse>
            = repository
            .getUserMissionsOfKindByMissionTime(studyMissionId, missionKind, page, 10)
            .compose(Rx.applyUiDefault(rxBaseView))
            .singleOrError()
}
