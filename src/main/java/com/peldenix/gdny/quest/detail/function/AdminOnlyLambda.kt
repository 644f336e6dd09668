package com.peldenix.gdny.quest.detail.function

import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToast

/**
 * 해당 스터디 그룹의 Admin만이 수행할 수 있는 메소드를 실행했을 때 호출하기 위한 람다 함수
 * @property host: QuestFragment를 가지고 있는 MasterSubFunction 인스턴스
 */
internal class AdminOnlyLambda (
    private val host: MasterSubFunction
) : ()-> Unit {
    /**
     * 실질적으로 Toast를 출력한다.
     */
    override fun invoke() {
        // Runs when a non-admin triggers an admin-only action.
        showAdminOnlyMessage()
    }

    /**
     * Admin이 아닌데, 오직 Admin만 가능한 메소드를 실행한 경우
     * Message를 출력한다.
     */
    private fun showAdminOnlyMessage() {
        // The string is resolved through the fragment, so the fragment must still be attached.
        host.questFragment.showToast(host.questFragment.getString(R.string.quest_detail_only_create_admin_message))
    }

}
