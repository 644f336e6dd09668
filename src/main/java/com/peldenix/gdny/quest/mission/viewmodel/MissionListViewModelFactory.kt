/*
 * A ViewModelProvider.Factory that builds a new MissionListViewModel from its five stored
 * constructor values each time create is called.
 */
package com.peldenix.gdny.quest.mission.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseView
import com.peldenix.gdny.repository.legacy.Repository

class MissionListViewModelFactory(private val rxBaseView: BaseView,
                                  private val repository: Repository,
                                  private val studyMissionId: Long,
                                  private val missionKind: Int,
                                  private val userMissionId: Long)
    : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always returns a MissionListViewModel cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            MissionListViewModel(rxBaseView, repository, studyMissionId, missionKind, userMissionId) as T
}
