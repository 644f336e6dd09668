/*
 * Holds one post record with its channel, author, counters and content fields, and derives hashtag
 * text from its position field. Every property is nullable, so callers must handle null on each
 * read. getTag is the only behaviour, and it reads only position.
 */
package com.peldenix.gdny.repository.common.model

import chat.rocket.common.model.CurrentUserActions
import chat.rocket.common.model.attachment.Attachment

/**
 * As a data class, equality, hashing, toString and copy cover every constructor property,
 * including the lists and the untyped Any? fields.
 */
data class GroupChannelMission (
    val answer_count: Int?,
    val attachment_type: String?,
    val attachments: List<Attachment>?,
    val avatar: String?,
    val board_cover: List<Any?>?,
    val board_cover_color: String?,
    val board_tags: List<String>?,
    val board_type: String?,
    val body: String?,
    val bookmarks_count: Int?,
    val category_id: Int?,
    val category_name: String?,
    val channel_avatar: String?,
    val channel_code_id: Int?,
    val channel_code_name: String?,
    val channel_code_parent_name: Any?,
    val channel_group_type: String?,
    val channel_id: Int?,
    val channel_name: String?,
    val channel_posts_count: Int?,
    val channel_premium: Boolean?,
    val channel_user_count: Int?,
    val channel_user_type: Any?,
    val chat_counts: Any?,
    val chat_message_id: String?,
    val comments: Any?,
    val comments_count: Int?,
    val company: String?,
    val conector_introduction: Any?,
    val copyrighter: Any?,
    val copyrighter_id: Any?,
    val created_at: String?,
    val current_user_actions: CurrentUserActions?,
    val deleted_at: Any?,
    val description: Any?,
    val dislikes_count: Int?,
    val display_copyrighter: Any?,
    val goals: List<Any?>?,
    val group_id: Int?,
    val id: Int?,
    val introduction: String?,
    val is_authentication: Boolean?,
    val lecture: Any?,
    val likes_count: Int?,
    val member_type: String?,
    val memo: String?,
    val nickname: String?,
    val notice: Boolean?,
    val pick: Boolean?,
    val poll_items: List<Any?>?,
    val position: String?,
    val preview: List<Any?>?,
    val publish: Boolean?,
    val qna_comments: List<Any?>?,
    val qna_detail: Any?,
    val rocket_chat_room_id: String?,
    val secret_archive_channels: List<Any?>?,
    val step: Any?,
    val target: Any?,
    val title: String?,
    val updated_at: String?,
    val urls: List<Any?>?,
    val user_id: Int?,
    val view_count: Int?
){
    // Builds tag text from the first three space-separated words of position
    fun getTag() : String?{
        // Returns null only when position is null; otherwise each of up to three words gets a
        // leading "#". For example, "senior android developer lead" gives "#senior #android
        // #developer". Because splitting is on single spaces, "a  b" gives "#a # #b", and text
        // with no space gives one tag.
        return if(this.position == null ) null else this.position.split(" ")?.take(3)?.joinToString(separator = " ", transform = {"#$it"})
    }
}
