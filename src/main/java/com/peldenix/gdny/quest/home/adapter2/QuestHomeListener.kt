package com.peldenix.gdny.quest.home.adapter2

import android.widget.CheckBox
import com.peldenix.gdny.quest.home.QuestHomeType
import com.peldenix.gdny.quest.home.adapter.HomeItem
import com.peldenix.gdny.repository.common.model.Channel

interface QuestHomeListener : HomeItem {

    /**
     * 퀘스트 홈 헤더 아이템들 클릭시..
     * 뷰타입마다 해당 리스트로 이동
     */
    fun onGoAllChannelClick(type: QuestHomeType)

    /**
     * 랭킹/ 퀘스트 캐시 타이틀 클릭시 각각의 화면으로 이동
     */
    fun onGoRankingDetail()
    fun onGoQuestCashDetail()
    fun onGoMissionPost()

    fun onChannelClick(channel: Channel)

    /**
     * The position is the outer list position of the holder that raised the click, not the index
     * inside a nested channel list.
     */
    fun onBookmarkClick(view: CheckBox, channel: Channel, position: Int, flag: Int)

    fun onBannerClick(link: String)

}
