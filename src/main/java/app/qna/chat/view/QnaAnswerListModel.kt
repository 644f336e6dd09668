/*
 * Holds the display fields of one answer row, all nullable. They can be filled field by field or
 * copied from a RoomInQna, whose board supplies author, body, media and counts.
 */
package app.qna.chat.view

import chat.rocket.common.model.attachment.VideoAttachment
import com.peldenix.gdny.repository.common.model.Gradient
import com.peldenix.gdny.repository.qna.model.RoomInQna

data class QnaAnswerListModel(
        val questionId:Long? = null,
        val boardId:Long? = null,
        val roomId:Long? = null,
        val roomStatus:Long? = null,
        val userAvatar:String? = null,
        val userNickName:String? = null,
        val userPosition:String? = null,
        val answerBody:String? = null,
        val answerImagePath:String? = null,
        val answerTextGradient: Gradient? = null,
        val isComplete:Boolean? = false,
        val answerDate:Long? = null,
        val answerViewCount:Long? = null,
        val answerCommentCount:Long? = null,
        val answerLikeCount:Long? = null
) {
    /**
     * answerImagePath takes the thumbUrl of the first VideoAttachment, or "" when there is none.
     * isComplete is true only for status 1L, and the raw status is kept in roomStatus. Fields read
     * through a null board stay null.
     */
    constructor(data: RoomInQna) : this(
              questionId = data.questionId
            , boardId = data.boardId
            , roomId = data.id
            , userAvatar = data.board?.avatar
            , userNickName = data.board?.nickname
            , userPosition = data.board?.position
            , answerBody = data.board?.body
            , answerImagePath = (data.board?.attachments?.find { it -> it is VideoAttachment } as? VideoAttachment)?.thumbUrl ?: ""
            , answerTextGradient = data.board?.gradient
            , isComplete = data.status == 1L
            , roomStatus = data.status
            , answerDate = data.board?.updated_at
            , answerLikeCount = data.board?.likes_count
            , answerViewCount = data.viewCount
            , answerCommentCount = data.board?.comments_count
    )
}
