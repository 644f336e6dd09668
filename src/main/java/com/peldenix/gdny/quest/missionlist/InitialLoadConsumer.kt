/*
 * Turns the first response into card view models and hands them to the paging library's initial
 * callback. It reads showAddButton from the data source and appends the add-mission card only when
 * no further page exists, so the card ends the list.
 */
package com.peldenix.gdny.quest.missionlist

import com.peldenix.gdny.quest.missions.viewmodel.MissionCardItemMapper
import com.peldenix.gdny.quest.missions.viewmodel.MissionCardItemViewModel
import com.peldenix.gdny.repository.common.model.Mission
import com.peldenix.gdny.repository.legacy.model.MissionsResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Initial 데이터 로딩 후 callback.onResult 처리
 */
internal class InitialLoadConsumer(private val dataSource: StudyMissionDataSource, private val callback: androidx.paging.PageKeyedDataSource.LoadInitialCallback<Long, MissionCardItemViewModel>) : Consumer<MissionsResponse> {
    /**
     * Builds the first page; with no missions it answers an empty page with no next key.
     */
    override fun accept(response: MissionsResponse) {

        response.study_missions?.let {
            if (it.isNotEmpty()) {
                Timber.d("!!!! ${response.study_missions.size}")
                // A missing, zero or negative next_page all mark the last page: next_page 2 gives
                // key 2, while 0 or -1 gives null.
                val nextPage: Long? = if ((response.meta.next_page ?: 0) <= 0)
                    null
                else
                    response.meta.next_page

                val list = mutableListOf<MissionCardItemViewModel>()
                val missionList = response.study_missions.map {
                    MissionCardItemMapper.mapToMissionCardItemViewModel(it)
                }
                list.addAll(missionList)
                // With two missions, no next page and showAddButton true, the page holds three
                // cards, the last one built from a placeholder Mission.
                if (dataSource.showAddButton && nextPage == null) {
                    list.add(MissionCardItemMapper.mapToMissionCardItemViewModel(Mission("미션 추가하기", 0, 0, -1, null, "", 0, 0, null, null, null, null)))
                }
                // This count leaves out the add card, since it measures missionList rather than
                // list.
                Timber.d("!!!! list size: ${missionList.size}")
                // No previous key is given, so paging never asks for a page before this one.
                callback.onResult(list,null, nextPage)

            } else {
                // An empty first page is still answered, so paging reports zero items.
                callback.onResult(emptyList(), null, null)
            }
        }

    }
}
