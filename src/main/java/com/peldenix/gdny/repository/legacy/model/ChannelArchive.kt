/*
 * Holds one archived channel post: channel details, author id, avatar and nickname, body,
 * timestamps, like count, URLs, current user actions and optional chat attachments.
 */
package com.peldenix.gdny.repository.legacy.model

import chat.rocket.common.model.attachment.Attachment

/**
 * Every property except attachments is non-null with no default, so callers must supply each one;
 * attachments alone may be null.
 */
data class ChannelArchive(
        val id: Long,
        val channel_id: Long,
        val channel_name: String,
        val channel_avatar: String,
        val channel_code: Long,
        val channel_code_name: String,
        val channel_code_parent_id: Long,
        val channel_code_parent_name: String,
        val channel_user_count: Long,
        val chat_counts: Long,
        val rocket_chat_room_id: String,
        val archive_type: String,
        val body : String,
        val urls : List<Urls>,
        val user_id : Long,
        val created_at : Long,
        val updated_at : Long,
        val likes_count : Long,
        val avatar : String,
        val nickname : String,
        val chat_message_id : String,
        val current_user_actions: CurrentlUserAction,
        val channel_premium : Boolean,
        val attachments: List<Attachment>?
)
