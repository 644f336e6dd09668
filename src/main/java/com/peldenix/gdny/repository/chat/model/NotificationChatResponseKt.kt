/*
 * Converts chat notification data into the inbox's presentation models, replacing every missing
 * string with an empty string and every missing number with zero before the constructor calls.
 */
package com.peldenix.gdny.repository.chat.model

import com.peldenix.gdny.inbox.model.InboxChat
import com.peldenix.gdny.inbox.model.InboxChatDetail

fun NotificationChat.mapToPresenter(): InboxChat {
    val service_type: String = this@mapToPresenter.service_type ?: ""
    val service_key: String = this@mapToPresenter.service_key ?: ""
    val channel_sid: String = this@mapToPresenter.channel_sid ?: ""
    val name: String = this@mapToPresenter.name ?: ""
    val opponent_nickname: String = this@mapToPresenter.opponent_nickname ?: ""
    val opponent_profile_img: String = this@mapToPresenter.opponent_profile_img ?: ""
    val owner_nickname: String = this@mapToPresenter.owner_nickname ?: ""
    val owner_profile_img: String = this@mapToPresenter.owner_profile_img ?: ""
    val latest_message: String = this@mapToPresenter.latest_message ?: ""
    // Nested detail data is converted with the DetailInfo mapper below.
    val detailInfo = this@mapToPresenter.detail_info?.mapToPresenter() ?: InboxChatDetail() //null일 경우 대비
    // created_at is passed through toLong, and a missing value becomes 0; unread_count likewise
    // falls back to 0.
    return InboxChat(service_type, service_key, channel_sid, name, this@mapToPresenter.created_at?.toLong()?:0, opponent_nickname, opponent_profile_img, owner_nickname, owner_profile_img, latest_message, this@mapToPresenter.unread_count?:0, detailInfo)
}

/**
 * Each of the four meeting fields defaults to an empty string and keeps its position in the
 * InboxChatDetail constructor.
 */
fun DetailInfo.mapToPresenter() : InboxChatDetail {
    val meet_type_name: String = this@mapToPresenter.meet_type_name ?: ""
    val meet_workflow_state: String = this@mapToPresenter.meet_workflow_state ?: ""
    val meet_type: String = this@mapToPresenter.meet_type ?: ""
    val meet_reject_reason: String = this@mapToPresenter.meet_reject_reason ?: ""
    return InboxChatDetail(meet_type_name, meet_workflow_state, meet_type, meet_reject_reason)
}
