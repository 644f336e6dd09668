/*
 * Turns a Q&A board entry into a flat QnaChatModel for display, whether the entry is a ChatInRoom
 * wrapping a board or a Board itself. The companion mapper takes the raw item and the questioner,
 * answerer and current user ids. From these it picks the Mine or Other tag and copies body, date,
 * likes, gradient and attachment paths. The caller's ChatMessage kind is passed through unchanged,
 * and any other input type yields a default model.
 */
package app.qna.reply.model

import chat.rocket.common.model.attachment.ImageAttachment
import chat.rocket.common.model.attachment.VideoAttachment
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Gradient
import com.peldenix.gdny.repository.qna.model.ChatInRoom
import com.peldenix.gdny.util.extensions.toResIdString

/**
 * Every property has a default, so the no-argument constructor gives a Mine, Text model with null
 * content and false like and anonymous flags.
 */
data class QnaChatModel(
    val chatMessageType: ChatMessageType = ChatMessageType.Mine(),
    val chatMessage: ChatMessage = ChatMessage.Text(),
    val boardId: Long? = null,
    val userAvatar: String? = null,
    val message: String? = null,
    val messageSentDate: Long? = null,
    val nickName: String? = null,
    val imagePath15s: String? = null,
    val messageLikeCount: Long? = null,
    val isMessageLike: Boolean? = false,
    val answerTextGradient: Gradient? = null,
    val imagePath: String? = null,
    val feature: String? = null,
    val isAnonymous: Boolean? = false,
    val userId: Long? = null
) {

    companion object {
        /**
         * T is unbounded, so the method branches on the runtime type of data. ChatInRoom fields
         * are read through item.boards and Board fields directly. When isQuestioner is true, the
         * current user's own posts take the questioner title and flag values.
         */
        fun <T> mapper(
            data: T,
            questionerId: Long,
            currentUserId: Long,
            answererId: Long,
            chatMessage: ChatMessage,
            isQuestioner: Boolean? = false
        ): QnaChatModel {
            // temp is never reassigned, so every place that substitutes it gets the same fixed
            // value.
            var temp = ""
            if (data is ChatInRoom) {
                val item = data


                var type: ChatMessageType
                // Example with questioner 1 and answerer 2: for current user 3, a post by 2 is
                // Mine and any other author is Other. For current user 1, a post by 1 is Other and
                // a post by 2 is Mine. When answererId equals questionerId, the else branch runs
                // whatever currentUserId is.
                if(currentUserId != questionerId && answererId != questionerId) {
                    if (item.boards.user_id == answererId) {
                        type =
                            if (currentUserId == answererId) ChatMessageType.Other() else ChatMessageType.Mine()
                    }else{
                        type = ChatMessageType.Other()
                    }
                }else{
                    type =
                        if (item.boards.user_id == questionerId) ChatMessageType.Other() else ChatMessageType.Mine()
                }


                val boardId = item.boards.id
                // The avatar is replaced by temp only when the current user wrote the post and
                // isQuestioner is true; a null isQuestioner fails the check.
                val userAvatar = if(item.boards.user_id == currentUserId && isQuestioner == true) temp else item.boards.avatar
                val message = item.boards.body
                val messageSentDate = item.boards.created_at
                // Uses the same condition as the avatar: an own post as questioner shows the
                // localized title_questioner string, and every other case shows the board's
                // nickname.
                val nickName = if(item.boards.user_id == currentUserId){
                    if(isQuestioner == true){
                        R.string.title_questioner.toResIdString()
                    }else{
                        item.boards.nickname
                    }
                }else{
                    item.boards.nickname
                }
                val feature = item.boards.feature
                val firstVideoAttachment = item.boards.attachments?.firstOrNull()
                // Only the first attachment is checked, so a video that follows another attachment
                // gives no thumbnail.
                val imagePath15s = if(firstVideoAttachment != null){
                    if (firstVideoAttachment is VideoAttachment) {
                        firstVideoAttachment.thumbUrl
                    } else {
                        null
                    }
                }else{
                    null
                }
                val messageLikeCount = item.boards.likes_count
                val messageLike = item.boards.current_user_actions?.liked
                val answerTextGradient = item.boards.gradient

                // For the current user's own posts the flag comes straight from isQuestioner,
                // which may be null.
                var anonymous = isQuestioner
                if(item.boards.user_id != currentUserId){
                    // 다른 사용자의 글이면 게시글의 익명 여부를 사용한다
                    anonymous = item.boards.qna_detail?.is_anonymous
                }
                val userId = item.boards.user_id
                val firstImageAttachment = item.boards.attachments?.firstOrNull()
                // A first ImageAttachment gives its url; any other first attachment, or an empty
                // or missing list, gives null.
                val imagePath = if(firstImageAttachment is ImageAttachment){
                    firstImageAttachment.url
                }else{
                    null
                }
                // Arguments are positional and must follow the constructor's declared order, or
                // values of the same type, such as the String fields, shift silently.
                return QnaChatModel(
                    type,
                    chatMessage,
                    boardId,
                    userAvatar,
                    message,
                    messageSentDate,
                    nickName,
                    imagePath15s,
                    messageLikeCount,
                    messageLike,
                    answerTextGradient,
                    imagePath,
                    feature,
                    anonymous,
                    userId
                )
            } else if (data is Board) {
                val item = data

                var type: ChatMessageType
                // Applies the same side rules as the ChatInRoom branch, but to the Board's own
                // user_id.
                if(currentUserId != questionerId && answererId != questionerId) {
                    if (item.user_id == answererId) {
                        type =
                            if (currentUserId == answererId) ChatMessageType.Other() else ChatMessageType.Mine()
                    }else{
                        type = ChatMessageType.Other()
                    }
                }else{
                    type =
                        if (item.user_id == questionerId) ChatMessageType.Other() else ChatMessageType.Mine()
                }

                val boardId = item.id
                val userAvatar = if(item.user_id == currentUserId && isQuestioner == true) temp else item.avatar
                val message = item.body
                val messageSentDate = item.created_at
                val nickName = if(item.user_id == currentUserId){
                    if(isQuestioner == true){
                        R.string.title_questioner.toResIdString()
                    }else{
                        item.nickname
                    }
                }else{
                    item.nickname
                }
                val feature = item.feature
                val firstVideoAttachment = item.attachments?.firstOrNull()
                // Unlike the ChatInRoom branch, a non-video first attachment gives temp here
                // instead of null, while a missing or empty list still gives null.
                val imagePath15s = if(firstVideoAttachment != null){
                    if (firstVideoAttachment is VideoAttachment) {
                        firstVideoAttachment.thumbUrl
                    } else {
                        temp
                    }
                }else{
                    null
                }

                val messageLikeCount = item.likes_count
                val messageLike = item.current_user_actions?.liked
                val answerTextGradient = item.gradient
                var anonymous = isQuestioner
                if(item.user_id != currentUserId){
                    // 다른 사용자의 글이면 게시글의 익명 여부를 사용한다
                    anonymous = item.qna_detail?.is_anonymous
                }
                val userId = item.user_id

                val firstImageAttachment = item.attachments?.firstOrNull()
                val imagePath = if(firstImageAttachment is ImageAttachment){
                    firstImageAttachment.url
                }else{
                    null
                }

                return QnaChatModel(
                    type,
                    chatMessage,
                    boardId,
                    userAvatar,
                    message,
                    messageSentDate,
                    nickName,
                    imagePath15s,
                    messageLikeCount,
                    messageLike,
                    answerTextGradient,
                    imagePath,
                    feature,
                    anonymous,
                    userId
                )
            } else {
                // Any other type, null included, yields the all-default model rather than an
                // error.
                return QnaChatModel()
            }
    }
}
}
