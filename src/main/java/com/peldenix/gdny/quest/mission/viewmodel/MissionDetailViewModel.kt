/*
 * Holds the mission detail screen's state in three LiveData streams, all filled from one
 * repository request keyed by the mission id in the injected arguments. updateMissionData applies
 * the shared transformer, then MissionNextUserMapper to resolve the next user mission, then hands
 * the result to MissionInfoConsumer to post; errors go to StudyMissionErrorLogger.
 */
package com.peldenix.gdny.quest.mission.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.quest.missiondetail.arguments.MissionDetailArguments
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.UserMission
import com.peldenix.gdny.repository.local.LocalRepository
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class MissionDetailViewModel @Inject constructor(private val localRepository: LocalRepository, private val repository: Repository, private val missionDetailArguments: MissionDetailArguments) : BaseViewModel() {


    /**
     * Internal so MissionInfoConsumer can post to it, while views observe the read-only
     * missionInfo.
     */
    internal val missionInfoLiveData = MutableLiveData<MissionInfo>()

    val missionInfo: LiveData<MissionInfo>
        get() = missionInfoLiveData

    internal val nextMissionInfoLiveData = MutableLiveData<NextStepInfo>()

    val nextMissionInfo: LiveData<NextStepInfo>
        get() = nextMissionInfoLiveData

    internal val stepInfoLiveData = MutableLiveData<List<UserMission>>()

    val stepInfoList: LiveData<List<UserMission>>
        get() = stepInfoLiveData

    fun updateMissionData() {
        // Each call starts a new request and adds its subscription to compositeDisposable; earlier
        // subscriptions are not cancelled here.
        compositeDisposable += repository.getStudyMissionWithMissionDateAndUserMissions(missionDetailArguments.missionId)
                .compose(createObservableTransformer())
                .map(MissionNextUserMapper)
                .subscribe(MissionInfoConsumer(this), StudyMissionErrorLogger)
    }


}
