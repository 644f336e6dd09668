/*
 * Describes one archived chat item: its channel and channel code hierarchy, the posting user,
 * attachments, archive type and the current user's actions.
 */
package com.peldenix.gdny.repository.legacy.model

import chat.rocket.common.model.attachment.Attachment

data class Archives
/**
 * No field is nullable or defaulted, so every value must be supplied.
 */
constructor(
        val id: Long,
        val channel_id: Long,
        val channel_name: String,
        val user_id: Long,
        val avatar: String,
        val nickname: String,
        val chat_message_id: String,
        val archive_type: String,
        val attachments: List<Attachment>,
        val current_user_actions: CurrentlUserAction,
        val channel_code_id: Long,
        val channel_code_name: String,
        val channel_code_parent_id: Long,
        val channel_code_parent_name: String,
        val channel_premium: Boolean
) {
}
