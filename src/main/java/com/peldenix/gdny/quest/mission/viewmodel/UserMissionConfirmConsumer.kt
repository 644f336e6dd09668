/*
 * On a confirm response, replaces the loaded user mission with a copy whose results are "off";
 * does nothing when no user mission is loaded.
 */
package com.peldenix.gdny.quest.mission.viewmodel

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal class UserMissionConfirmConsumer(private val viewModel: MissionListViewModel) : Consumer<Response> {

    override fun accept(response: Response) {
        viewModel.userMissionLiveData.value?.let {
            viewModel.userMissionLiveData.value = it.copy(results = "off")
        }
    }
}
