/*
 * Loads a study's missions for the paging library, with page numbers as keys, starting at 1, and
 * PAGE_SIZE items per request. Each load fetches from the repository, passes the stream through
 * the injected transformer, links each mission's next user mission, then hands the result to a
 * consumer that calls the paging callback. Errors are only logged. Every subscription goes into
 * one CompositeDisposable, so clear can stop pending loads.
 */
package com.peldenix.gdny.quest.missionlist

import com.peldenix.gdny.quest.missions.viewmodel.MissionCardItemViewModel
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.MissionsResponse
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class StudyMissionDataSource(private val repository: Repository,
                             private val apiHandleTransfer: ObservableTransformer<MissionsResponse, MissionsResponse>,
                             private val studyId: Long,
                             val showAddButton: Boolean) : androidx.paging.PageKeyedDataSource<Long, MissionCardItemViewModel>() {

    companion object {
        const val PAGE_SIZE = 10L
    }

    private val compositeDisposable = CompositeDisposable()

    /**
     * Disposes pending loads but keeps the container usable, so later loads can still be added.
     */
    fun clear() {
        compositeDisposable.clear()
    }

    override fun loadAfter(params: androidx.paging.PageKeyedDataSource.LoadParams<Long>, callback: androidx.paging.PageKeyedDataSource.LoadCallback<Long, MissionCardItemViewModel>) {
        // params.key is the next page number that the previous page's consumer passed on as its
        // next key.
        compositeDisposable += repository.getStudyMissionListWithMissionDateAndUserMissionList(studyId,params.key, PAGE_SIZE)
                .compose(apiHandleTransfer)
                .map(AfterMissionMapper)
                .subscribe(AfterLoadConsumer(this, callback), AfterErrorLogger)
    }

    /**
     * Always asks for page 1; the requested size and placeholder settings in params are not used.
     */
    override fun loadInitial(params: androidx.paging.PageKeyedDataSource.LoadInitialParams<Long>, callback: androidx.paging.PageKeyedDataSource.LoadInitialCallback<Long, MissionCardItemViewModel>) {
        compositeDisposable += repository.getStudyMissionListWithMissionDateAndUserMissionList(studyId, 1L, PAGE_SIZE)
                .compose(apiHandleTransfer)
                .map(InitialMissionMapper)
                .subscribe(InitialLoadConsumer(this, callback), InitialErrorLogger)
    }

    override fun loadBefore(params: androidx.paging.PageKeyedDataSource.LoadParams<Long>, callback: androidx.paging.PageKeyedDataSource.LoadCallback<Long, MissionCardItemViewModel>) {
    }

}
