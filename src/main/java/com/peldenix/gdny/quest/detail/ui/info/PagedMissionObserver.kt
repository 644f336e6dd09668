/*
 * Hands each paged list of mission cards to the fragment's paged adapter, reached through the
 * owning QuestLoadObserver; nothing happens while that adapter is null.
 */
package com.peldenix.gdny.quest.detail.ui.info

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.peldenix.gdny.quest.missions.viewmodel.MissionCardItemViewModel

internal class PagedMissionObserver(val owner: QuestLoadObserver) : Observer<PagedList<MissionCardItemViewModel>> {
    override fun onChanged(list: PagedList<MissionCardItemViewModel>?) {
        owner.fragment.missionsPagedAdapter?.submitList(list)
    }
}
