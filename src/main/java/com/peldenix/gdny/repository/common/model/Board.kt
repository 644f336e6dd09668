/*
 * Holds every field a post can carry as a nullable constructor property that defaults to null, so
 * a Board can be built from any subset of keys. KotshiBoardJsonAdapter reads and writes exactly
 * these constructor properties, each under a key equal to its name. The answers, secretFileList
 * and qna_comments lists hold further Boards of the same shape, so boards can nest. Six properties
 * are var: body, attachments, likes_count, board_cover, body_json and qna_comments. They can
 * change after parsing, and as constructor properties they take part in equals, hashCode and copy.
 * The feature property sits outside the constructor, so the adapter neither reads nor writes it,
 * and copy, equals and toString ignore it.
 */
package com.peldenix.gdny.repository.common.model

import app.poll.attachment.Node
import app.poll.model.PollItem
import chat.rocket.common.internal.ISO8601Date
import chat.rocket.common.model.CurrentUserActions
import chat.rocket.common.model.attachment.Attachment
import chat.rocket.common.model.url.Url
import com.squareup.moshi.Json
import com.peldenix.gdny.repository.legacy.model.Comment
import com.peldenix.gdny.repository.legacy.model.HotGuide
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.repository.legacy.model.MissionInfo
import com.peldenix.gdny.repository.legacy.model.PickCover
import com.peldenix.gdny.repository.tutor.domain.Banners

/**
 * A post of any kind (feed, qna, answer, secret file, mission ...) as the server sends it, and the
 * body of the post requests. Every field is optional, so the mappers can also build synthetic
 * boards that carry only a board_type and the payload of one row. The fields from contents on are
 * only sent in post requests, never read back.
 */
data class Board(
        val id: Long? = null,
        val parent_id: Long? = null,
        val channel_id: Long? = null,
        val channel_name: String? = null,
        val category_id: Long? = null,
        val category_name: String? = null,
        val rocket_chat_room_id: String? = null,
        val group_id: Long? = null,
        val title: String? = null,
        var body: String? = null,
        val urls: List<Url>? = null,
        var attachments: List<Attachment>? = null,
        val user_id: Long? = null,
        @ISO8601Date
        @Json(name="created_at")
        val created_at: Long? = null,
        @ISO8601Date
        @Json(name="updated_at")
        val updated_at: Long? = null,
        var likes_count: Long? = null,
        val dislikes_count: Long? = null,
        val bookmarks_count: Long? = null,
        val view_count: Long? = null,
        val current_user_actions: CurrentUserActions? = null,
        val avatar: String? = null,
        val nickname: String? = null,
        val company: String? = null,
        val position: String? = null,
        val answers: List<Board>? = null,
        val space_id: Long? = null,
        val supervisor: Boolean? = null,
        val talvaren_id: String? = null,
        val area_list: List<String>? = null,
        val anonymous: Boolean? = null,
        val tag_list: List<String>? = null,
        val chat_counts: Long? = null,
        val channel_user_count: Long? = null,
        val channel_avatar: String? = null,
        val chat_message_id: String? = null,
        val board_tags: List<String>? = null,
        val attachment_type: String? = null,
        val board_type: String? = null,
        val comments_count: Long? = null,
        val channel_user_type: String? = null,
        val comments: List<Comment>? = null,
        val medium: List<Medium>? = null,
        val users: List<User>? = null,
        val banners: Banners? = null,
        val channel_premium: Boolean? = null,
        val channel_posts_count: Long? = null,
        val pick: Boolean? = null,
        val mission_info: MissionInfo? = null,
        val channel_group_type: String? = null,
        val pick_type: String? = null,
        val description: String? = null,
        val items: List<Channel>? = null,
        val cover: PickCover? = null,
        val post_count: Long? = null,
        val img_type: String? = null,
        val feedTotalCount: Long? = null,
        val isFollowingType: Boolean? = null,
        val introduction: String? = null,
        val is_authentication: Boolean? = null,
        var board_cover: List<Attachment>? = null,
        var body_json: List<Node>? = null,
        val board_cover_color: String? = null,
        val notice: Boolean? = null,
        val secretFileList: List<Board>? = null,
        val hotGuide: HotGuide? = null,
        val visits_count: Long? = null,
        val made_channels_count: Long? = null,
        val answer_count: Long? = null,
        val goals: List<String>? = null,
        val qna_detail: QnaDetail? = null,
        val poll_items: List<PollItem>? = null,
        var qna_comments: List<Board>? = null,
        val gradient: Gradient? = null,
        val preview: List<Attachment>? = null,
        val copyrighter: User? = null,
        val thanks_count: Int? = null,
        val user_count: Long? = null,
        val name: String? = null,
        val cover_images: List<Attachment>? = null,
        val cumulative_pay_amt: Long? = null,
        val total_pay_amt: Int? = null,
        val deposit: Long? = null,
        val started_at: Long? = null,
        val finished_at: Long? = null,
        val lecture_id: Long? = null,
        val step: String? = null,
        val user_tag: List<UserTag>? = null,
        val user_top_contributor: List<TopContributor>? = null,
        val user_channels: List<UserChannel>? = null,
        val user_specialties: List<UserTag>? = null,
        val user_interests: List<UserTag>? = null,
        val user_certificates: List<UserTag>? = null,
        val contents: String? = null,
        val content: String? = null,
        val desc: String? = null,
        val extra: String? = null,
        val tagIds: List<Long>? = null,
        val sub_category_id: Long? = null,
        val contentWithUrl: List<String>? = null,
        val isSecret: Boolean? = null,
        val isPublic: Boolean? = null,
        val detail: QnaDetail? = null,
        val files: List<Attachment>? = null,
        val library_id: Long? = null,
        val root_id: Long? = null,
        val assets: List<Url>? = null,
        val category_list: List<String>? = null,
        val category_list_root_id: Long? = null,
        val private: Long? = null,
        val session_questions: String? = null,
        val channel_ids: String? = null,
        val room_id: Long? = null,
        val video_url: String? = null,
        val media: List<Attachment>? = null,
        val is_notice: Boolean? = null,
        val conector_introduction: String? = null
) {

    /** The 15-second answer's text shown in the Q&A chat; the server's JSON does not carry it. */
    var feature: String? = null

    // Receives a tap on a board row. The board parameter is nullable, so an implementation has to
    // cope with a row that has no Board behind it.
    interface OnClickListener {
        /**
         * A Kotlin implementation must keep board typed as Board? to override this, and must check
         * it for null before reading any property.
         */
        fun onClick(position: Int, board: Board?)
    }

    // Lets a view holder fill itself from one Board. Unlike OnClickListener, bind always receives
    // a non-null Board, so a caller holding a nullable one must check it first.
    interface ViewHolder {
        /**
         * The Board is passed by reference, not copied. A holder that changes one of the var
         * properties of data therefore changes the same object its caller holds.
         */
        fun bind(position: Int, data: Board)
    }
}
