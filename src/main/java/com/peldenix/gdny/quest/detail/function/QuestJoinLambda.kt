package com.peldenix.gdny.quest.detail.function

import com.peldenix.gdny.repository.common.model.Channel

/**
 * 스터디 그룹에 가입하려할 때 호출되어야하는 기능을 하는 람다 함수
 * @property host: QuestFragment를 가지고 있는 MasterSubFunction 인스턴스
 */
internal class QuestJoinLambda (
    private val host: MasterSubFunction
) : ((Channel)-> Unit) {

    /**
     * 스터디 그룹 가입 신청 화면을 호출한다.
     * [it]: Channel 인스턴스(미사용)
     */
    override fun invoke(channel: Channel) {
        // The channel argument is ignored; the quest id comes from the host fragment, and nothing
        // happens if its activity is null.
        showQuestJoin(host.questFragment.activity, host.questFragment.questId)
    }

}
