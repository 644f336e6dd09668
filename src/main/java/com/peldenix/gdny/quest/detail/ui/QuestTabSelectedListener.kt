/*
 * Blocks tab switching for users who have not joined the quest: selecting any tab shows a join
 * notice and moves the tab indicator back to the first tab.
 */
package com.peldenix.gdny.quest.detail.ui

import com.google.android.material.tabs.TabLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.util.extensions.showToast

class QuestTabSelectedListener(private val fragment: QuestDetailFragment,
                               private val channel:Channel) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Joined users fall through with no action here, and reselect and unselect events are
        // ignored entirely.
        if(fragment.isQuestJoin.not()){
            fragment.showToast(fragment.getString(R.string.quest_detail_notice_join_message))
            fragment.requireView().findViewById<TabLayout>(R.id.tabLayout_quest).setScrollPosition(0,0f, false)
            // 퀘스트 소개로 스크롤인지 이동
        }
    }
}
