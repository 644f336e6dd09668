/*
 * Maps legacy notification responses into inbox presentation models. The top-level mapper fills
 * defaults for optional fields, scales the creation time and delegates the nested extra data to
 * the ExtraData mapper. That mapper substitutes an empty string for each missing text field and 0
 * for each missing number.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.inbox.model.InboxNotification
import com.peldenix.gdny.inbox.model.InboxNotificationExtra

fun Notifications.mapToPresenter(): InboxNotification {
    // A 10-digit value such as 1500000000 becomes 1500000000000; a missing value gives 0.
    val createdAt: Long = (this@mapToPresenter.created_at ?: 0) * 1000 // 13자리로 변경함.
    val avatar: String = this@mapToPresenter.avatar ?: ""
    val user_type: String = this@mapToPresenter.user_type ?: ""
    val extra_data = this@mapToPresenter.extra_data?.mapToPresenter() ?: InboxNotificationExtra() //null일 경우 처리
    val notification_type: String = this@mapToPresenter.notification_type ?: ""
    // id, actor_id and recipient_id are passed through without defaults, while read_at falls back
    // to 0 and is_new to false.
    return InboxNotification(this@mapToPresenter.id, this@mapToPresenter.actor_id, this@mapToPresenter.recipient_id,
            createdAt, this@mapToPresenter.read_at ?: 0, this@mapToPresenter.is_new ?: false, avatar,
            user_type, extra_data, notification_type)
}

/**
 * All 24 fields are passed positionally, in the order listed here, into InboxNotificationExtra, so
 * a change to either side must keep the arguments aligned.
 */
fun ExtraData.mapToPresenter(): InboxNotificationExtra {
    val channel_id = this@mapToPresenter.channel_id ?: 0
    val channel_name = this@mapToPresenter.channel_name ?: ""
    val rid = this@mapToPresenter.rid ?: ""
    val message_id = this@mapToPresenter.message_id ?: ""
    val action = this@mapToPresenter.action ?: ""
    val request_id = this@mapToPresenter.request_id ?: 0
    val request_user_id = this@mapToPresenter.request_user_id ?: 0
    val group_type = this@mapToPresenter.group_type ?: ""
    val video_room_id = this@mapToPresenter.video_room_id ?: 0
    val description = this@mapToPresenter.description ?: ""
    val twilio_room_name = this@mapToPresenter.twilio_room_name ?: ""
    val qid = this@mapToPresenter.qid ?: ""
    val interest_id = this@mapToPresenter.interest_id ?: 0
    val category = this@mapToPresenter.category ?: ""
    val consulting_code = this@mapToPresenter.consulting_code ?: ""
    val subject_id = this@mapToPresenter.subject_id ?: 0
    val course_id = this@mapToPresenter.course_id ?: 0
    val uid = this@mapToPresenter.uid ?: 0
    val board_id = this@mapToPresenter.board_id ?: 0
    val cid = this@mapToPresenter.cid ?: ""
    val vid = this@mapToPresenter.vid ?: ""
    val action_id = this@mapToPresenter.action_id ?: ""
    val room_id = this@mapToPresenter.room_id ?: 0
    val url = this@mapToPresenter.url ?: ""
    return InboxNotificationExtra(channel_id, channel_name, rid, message_id, action, request_id, request_user_id,
            group_type, video_room_id, description, twilio_room_name, qid, interest_id, category, consulting_code,
            subject_id, course_id, uid, board_id, cid, vid, action_id, room_id, url)
}
