package com.peldenix.gdny.quest.detail.function

import android.content.Context
import android.view.View
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.util.extensions.showToast

/**
 * 스터디 그룹 정원수 초과를 위한 Listener.
 * 스터디 그룹 가입 신청을 하려 했으나 이미 정원수가 초과함을 알리기 위해 Message를 띄운다.
 *
 * [context]: 문구를 가져오기 위한 Context
 * [host]: QuestFragment를 가지고 있는 MasterSubFunction 인스턴스
 * [channel]: 해당 스터디 그룹 정보를 담은 Channel 인스턴스
 * [questId]: 해당 스터디 그룹의 id
 */
internal class PeopleFullClickListener (
    private val context: Context,
    private val host: MasterSubFunction,
    private val channel: Channel,
    private val questId: Long,
    private val onFullCallback: () -> Unit,
    private val allowed: Boolean
) : View.OnClickListener {
    /**
     * Always shows the full-capacity toast. The channel, quest id, callback and allowed flag
     * passed in are not used here.
     */
    override fun onClick(view: View) {
        host.questFragment.showToast(context.getString(R.string.quest_detail_people_full_message))
    }
}
