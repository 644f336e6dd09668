/*
 * Holds the display fields of one Q&A reply and builds them from a Board through the companion
 * mapper.
 */
package app.qna.reply.model

import chat.rocket.common.model.attachment.ImageAttachment
import com.peldenix.gdny.repository.common.model.Board

data class QnaReplyModel(val id: Long? = null,
                         val userId: Long? = null,
                         val avatar: String? = null,
                         val nickName: String? = null,
                         val message: String? = null,
                         val messageType: MessageType? = null,
                         val isLike: Boolean? = false,
                         val likeCount: Long? = null,
                         val date: Long? = null,
                         val imagePath: String? = null) {
    companion object {
        /**
         * Only a Board item is mapped; any other item yields a model with all defaults, isLike
         * false and the rest null.
         */
        fun <T> mapper(item: T, itemUserId:Long, userId: Long): QnaReplyModel {
            return if (item is Board) {
                // Both branches pick MessageAuthor when the poster is the viewer, so the outer
                // test only decides Reply versus Other; e.g. itemUserId 5, userId 7: poster 7
                // gives Author, 5 gives Reply, 9 gives Other.
                val messageType = if (item.user_id == itemUserId) {
                    if (item.user_id == userId) MessageType.MessageAuthor() else MessageType.MessageReply()
                } else {
                    if (item.user_id == userId) MessageType.MessageAuthor() else MessageType.MessageOther()
                }

                // isLike becomes null, not false, when current_user_actions is absent.
                QnaReplyModel(
                    id = item.id,
                    userId = item.user_id,
                    avatar = item.avatar,
                    nickName = item.nickname,
                    message = item.body,
                    messageType = messageType,
                    isLike = item.current_user_actions?.liked,
                    likeCount = item.likes_count,
                    date = item.created_at,
                    imagePath = item.attachments?.firstOrNull()?.let {
                        // Only the first attachment is read: an image yields its url, any other
                        // kind an empty string, and no attachments null.
                        when (it) {
                            is ImageAttachment -> it.url
                            else -> ""
                        }
                    }
                )
            } else {
                QnaReplyModel()
            }
        }
    }
}
