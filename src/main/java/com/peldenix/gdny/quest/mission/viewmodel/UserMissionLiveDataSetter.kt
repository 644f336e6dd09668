/*
 * Stores each emitted user mission in userMissionLiveData through setValue, so it must be called
 * on the main thread.
 */
package com.peldenix.gdny.quest.mission.viewmodel

import com.peldenix.gdny.repository.legacy.model.UserMission
import io.reactivex.functions.Consumer

internal class UserMissionLiveDataSetter(private val viewModel: MissionListViewModel) : Consumer<UserMission> {

    override fun accept(t: UserMission) {
        viewModel.userMissionLiveData.value = t
    }
}
