/*
 * Holds, in one Kotlin data class, every value a feed entry may carry: post text and attachments,
 * author and channel details, counters, comments, banners, poll items and more. Nearly all fields
 * are nullable and most default to null, so callers fill in only what applies. A few fields, such
 * as board, viewType, userType, channel_user_type and commentsViewModels, have no default and must
 * be passed every time an instance is built. The class nests itself through answersFeedViewModels
 * and commentsFeedViewModels, so answers and comments can be held as entries of the same shape.
 */
package app.feed.model

import app.config.FeedType
import app.poll.attachment.Node
import app.poll.model.PollItem
import chat.rocket.common.model.CurrentUserActions
import chat.rocket.common.model.attachment.Attachment
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.QnaDetail
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.tutor.domain.Banners
import com.peldenix.gdny.repository.legacy.model.Comment
import com.peldenix.gdny.repository.legacy.model.HotGuide
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.repository.legacy.model.MissionInfo
import com.peldenix.gdny.repository.legacy.model.PickCover

/**
 * As a data class, its equals, hashCode, toString and copy cover every constructor property,
 * including the var ones: likes_count, dislikes_count, bookmarks_count, post_count, img_type,
 * body_json and board_cover_color. Changing one of these in place changes the object's equality
 * and hash. An instance kept in a hash-based set or map, or compared with an earlier snapshot, may
 * then stop matching, while copy makes a new instance instead. The flags isFollowingType,
 * is_authentication, isHotPost and notice default to false, but the other optional Booleans
 * default to null.
 */
data class FeedViewModel(
        val id: Long?,
        val parent_id: Long?,
        val channel_id: Long?,
        val channel_name: String?,
        val category_id: Long?,
        val category_name: String?,
        val rocket_chat_room_id: String?,
        val group_id: Long?,
        val body: String?,
        val urls: List<UrlPreviewViewModel>?,
        val attachments: List<Attachment>?,
        val files: List<AttachmentModel>?,
        val user_id: Long?,
        val created_at: Long?,
        val updated_at: Long?,
        val time: String?,
        var likes_count: Long?,
        var dislikes_count: Long?,
        var bookmarks_count: Long?,
        val current_user_actions: CurrentUserActions?,
        val avatar: String?,
        val nickname: String?,
        val company: String?,
        val position: String?,
        val answers: List<Board>?,
        val answersFeedViewModels: List<FeedViewModel>?,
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
        val channel_user_type: String?,
        val userType: UserType,


        val comments: List<Comment>? = null,
        val commentsViewModels: List<CommentViewModel>?,

        val medium: List<Medium>? = null,
        val users: List<User>? = null,

        val banners: Banners? = null,

        val board: Board,
        val viewType: FeedType,

        val title: String? = null,
        val channel_premium: Boolean? = null,
        val channel_posts_count: Long? = null,

        val pick: Boolean? = null,
        val mission_info: MissionInfo? = null,
        val channel_group_type: String? = null,
        val pick_type: String? = null,

        val description: String? = null,
        val items: List<Channel>? = null,
        val cover: PickCover? = null,
        var post_count: Long? = null,
        var img_type: String? = null,
        val feedTotalCount: Long? = null,
        val isFollowingType: Boolean? = false,
        val introduction: String? = null,
        val is_authentication: Boolean? = false,
        val board_cover: List<Attachment>? = null,
        var body_json: List<Node>? = null,
        var board_cover_color: String? = null,

        val isHotPost: Boolean? = false,
        val notice: Boolean? = false,
        val secretFileList: List<Board>? = null,
        val hotGuide: HotGuide? = null,

        val visits_count: Long? = null,
        val made_channels_count: Long? = null,
        val answer_count: Long? = null,

        val goals: List<String>? = null,


        val qna_detail: QnaDetail? = null,

        //polls
        val poll_items: List<PollItem>? = null,

        val commentsFeedViewModels:List<FeedViewModel>? = null
) {

}
