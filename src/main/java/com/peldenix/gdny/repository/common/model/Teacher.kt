/*
 * Holds one teacher's profile as a single immutable-by-default record: identity, contact and chat
 * ids, profile text, media attachments, social links, related channels, users and messages, plus
 * activity counters. Every property is nullable except id, and all have defaults except id,
 * current_user_actions and is_authentication, which each construction must supply. Six properties
 * are var: likes_count, play_count, archive_count, bookmarks_count, bookmarked_count and
 * introduction_lecture_images, so these can be changed on an existing instance. Note that some
 * counters default to 0L while others, such as made_channels_count and qna_count, default to null,
 * so callers must treat both zero and null as possible values.
 */
package com.peldenix.gdny.repository.common.model

import chat.rocket.common.model.Message
import chat.rocket.common.model.attachment.Attachment
import com.peldenix.gdny.repository.legacy.model.UserAuthentication
import com.peldenix.gdny.repository.legacy.model.UserComment
import com.peldenix.gdny.repository.quest.domain.CurrentUserActions

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the var
 * counters and lists. Changing a counter on an instance already stored in a HashSet or used as a
 * HashMap key changes its hash, so the lookup can miss it. The nested lists are compared by
 * content, so two teachers differing only in a nested message or channel list are unequal.
 */
data class Teacher (
    val id: Long,
    val talvaren_id: String? = null,
    val chat_id :String? = null,
    val email : String? = null,
    val nickname: String? = null,
    val avatar:String? = null,
    val slogan: String? = null,
    val company: String?= null,
    val position: String? = null,
    val sns: List<Sns>?  = null,
    val story: String? = null,
    var likes_count: Long? = 0L,
    var play_count:Long? = 0L,
    var archive_count: Long? = 0L,
    val current_user_actions: CurrentUserActions?,
    var bookmarks_count: Long?= 0L,
    var bookmarked_count: Long? = 0L,
    val joined_channels: List<Channel>?= null,
    val made_channels: List<Channel>?= null,
    val bookmarked_channels: List<Channel>? = null,
    val bookmarked_business_cards : List<User>? = null,
    val bookmarked_messages : List<Message>? = null,
    val user_comments: List<UserComment>? = null,
    val representation_messages: List<Message>? = null,
    val interests: List<Interest>? = null,
    val user_type: String? = null,
    val made_channels_count: Long? = null,
    val made_channel_users_count: Long?= null,
    val visits_count: Long? = null,
    val cover_media:List<Attachment>? = null,
    val sex : String? = null,
    val mate_category_id:Long? = null,
    val tag_list:List<String>?= null,
    val answer_count:Long?=null,
    val pick_answer_count:Long?=null,
    val twilio_token:String? = null,
    val qna_count: Long?=null,
    val post_count: Long? = null,
    val attachments_count: Long? = null,
    val introduction: String?=null,
    val history: String?=null,
    val authentication:List<UserAuthentication>?= null,
    val is_authentication:Boolean?,
    val introduction_lecture:String?=null,
    val introduction_mov:List<Attachment>?=null,
    var introduction_lecture_images:List<Attachment>?=null,
    val invite_code:String?=null,
    val user_introduction:String?=null,
    val member_type: String? = null,
    val teacher_profile: TeacherProfile?=null,
    val background_image: Attachment?=null,
    val invite_friend_count:String?=null,
    val promotion_code: String?=null,
    val recommend_users:List<User>? = null,
    val recommended_me_user: List<User>? = null

)
