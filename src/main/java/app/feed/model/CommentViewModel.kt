package app.feed.model

import com.peldenix.gdny.repository.legacy.model.CurrentUserActions

/**
 * 댓글
 *
 * @property nickname 사용자 이름
 * @property avatar 사용자 이미지
 * @property rating 별점
 * @property body 댓글 본문
 */
data class CommentViewModel(
    val id: Long? = null,
    val user_id: Long? = null,
    val body: String? = null,
    val avatar: String? = null,
    val nickname: String? = null,
    val company: String? = null,
    val position: String? = null,
    val contects_id: String? = null,
    val created_at: Long? = null,
    val pin: Boolean? = null,
    val rating: Long? = null,
    val userType: UserType? = null,
    var likes_count: Long? = 0L,
    val current_user_actions: CurrentUserActions? = null,
    val group_id: Long? = null,
    val seq: Long? = null,
    val answers: MutableList<CommentViewModel>? = null
)
