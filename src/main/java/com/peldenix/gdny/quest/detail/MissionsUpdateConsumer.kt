package com.peldenix.gdny.quest.detail

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

/**
 * On any successful common response, ignores its content and asks the mission list view model to
 * update its missions.
 */
internal class MissionsUpdateConsumer(private val missionViewModel: MissionListViewModel) : Consumer<Response> {
    override fun accept(r: Response) {
        missionViewModel.updateMissions()
    }
}
