/*
 * Builds a fresh StudyMissionDataSource each time paging asks for one, with the same repository,
 * transformer, study and add-button flag. Only the newest source is kept, so clear stops that
 * one's pending loads alone.
 */
package com.peldenix.gdny.quest.missionlist

import com.peldenix.gdny.quest.missions.viewmodel.MissionCardItemViewModel
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.MissionsResponse
import io.reactivex.ObservableTransformer

class StudyMissionDataSourceFactory(private val repository: Repository,
                                    private val apiHandleTransfer: ObservableTransformer<MissionsResponse, MissionsResponse>,
                                    private val studyId: Long,
                                    private val showAddButton: Boolean) : androidx.paging.DataSource.Factory<Long,MissionCardItemViewModel>() {


    /**
     * Replaced on every create call and null until the first.
     */
    private var dataSource: StudyMissionDataSource? = null

    /**
     * Does nothing before the first create.
     */
    fun clear() = dataSource?.clear()

    override fun create(): androidx.paging.DataSource<Long, MissionCardItemViewModel> {
        dataSource = StudyMissionDataSource(repository, apiHandleTransfer,studyId, showAddButton)
        return dataSource!!
    }
}
