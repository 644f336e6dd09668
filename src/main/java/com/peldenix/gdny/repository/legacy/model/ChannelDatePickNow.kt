/*
 * Holds one channel post record, with its author, counters, attachments, comments and pick
 * details, in a single flat data class, likely filled from JSON by Moshi. Field names mostly
 * mirror the JSON keys. Most properties are nullable, and many default to null, so a missing key
 * leaves that property null. The two timestamps carry the ISO8601Date qualifier, so the adapter
 * registered for that qualifier decides how each JSON value becomes a Long.
 */
package com.peldenix.gdny.repository.legacy.model

import chat.rocket.common.internal.ISO8601Date
import chat.rocket.common.model.CurrentUserActions
import chat.rocket.common.model.attachment.Attachment
import chat.rocket.common.model.url.Url
import com.squareup.moshi.Json
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.tutor.domain.Banners

/**
 * Being a data class, equals, hashCode and copy use every constructor property, including the
 * nested lists, so two records differ if any field differs. Only attachments and post_count are
 * var, so only those two can be reassigned after construction; every other change needs copy.
 */
data class ChannelDatePickNow(
        val id : Long?,
        val parent_id: Long?,
        val channel_id:Long?,
        val channel_name:String?,
        val category_id:Long? = null,
        val category_name: String? = null,
        val rocket_chat_room_id: String?,
        val group_id:Long?,
        val title: String? = null,
        val body: String?,
        val urls: List<Url>?,
        var attachments: List<Attachment>?,
        val tag_list: String? = null,
        val user_id: Long?,
        @Json(name = "created_at")
        @ISO8601Date
        val created_at: Long?,
        @Json(name = "updated_at")
        @ISO8601Date
        val updated_at: Long?,
        val likes_count: Long?,
        val bookmarks_count: Long?,
        val current_user_actions: CurrentUserActions?,
        val avatar: String?,
        val nickname: String?,
        val company: String?,
        val position: String?,
        val answers :List<Board>?,
        val space_id: Long?,
        val supervisor: Boolean? = null,
        val talvaren_id: String? = null,
        val area_list: List<String>? = null,
        val anonymous: Boolean? = null,
        val chat_counts: Long? = null,
        val channel_user_count: Long? = null,
        val channel_avatar: String? = null,
        val chat_message_id : String? = null,
        val board_tags: List<String>? = null,
        val attachment_type :String? = null,
        val board_type :String? = null,
        val comments_count: Long? = null,
        val channel_user_type: String? = null,
        val comments : List<Comment>? = null,
        val medium : List<Medium>? = null,
        val banners :Banners? = null,
        val users :List<User>? = null,
        val channel_premium:Boolean? =null,
        val channel_posts_count:Long? = null,
        val  pick :Boolean? = null,
        val mission_info:MissionInfo? = null,
        val pick_type :String? = null,
        val description:String? = null,
        val items : List<Channel>? = null,
        val cover:PickCover? = null,
        var post_count:Long? =null
)
