package com.peldenix.gdny.quest.missionlist

import com.peldenix.gdny.quest.missions.viewmodel.MissionCardItemMapper
import com.peldenix.gdny.quest.missions.viewmodel.MissionCardItemViewModel
import com.peldenix.gdny.repository.common.model.Mission
import com.peldenix.gdny.repository.legacy.model.MissionsResponse
import io.reactivex.functions.Consumer

/**
 * Sends one later page to the paging library, adding an "add mission" card after the final page
 * when the source allows it.
 */
internal class AfterLoadConsumer(private val dataSource: StudyMissionDataSource, private val callback: androidx.paging.PageKeyedDataSource.LoadCallback<Long, MissionCardItemViewModel>) : Consumer<MissionsResponse> {
    override fun accept(response: MissionsResponse) {

        // A null or empty page never calls onResult, so the paging library gets no answer for that
        // key.
        response.study_missions?.let {
            if (it.isNotEmpty()) {
                // The server marks the last page with next_page 0; null tells paging to stop.
                val nextPage: Long? = if (response.meta.next_page == 0L)
                    null
                else
                    response.meta.next_page

                val list = mutableListOf<MissionCardItemViewModel>()
                list.addAll(response.study_missions.map {
                    MissionCardItemMapper.mapToMissionCardItemViewModel(it)
                })
                // Same rule as the initial load: the add card goes last, only when allowed.
                if (dataSource.showAddButton && nextPage == null) {
                    list.add(MissionCardItemMapper.mapToMissionCardItemViewModel(Mission("미션 추가하기", 0, 0, -1, null, "", 0, 0, null, null, null, null)))
                }
                callback.onResult(list, nextPage)

            }
        }
    }
}
