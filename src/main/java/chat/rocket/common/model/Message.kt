package chat.rocket.common.model

import chat.rocket.common.internal.EnsuresBoolean
import chat.rocket.common.internal.ISO8601Date
import chat.rocket.common.model.attachment.Attachment
import chat.rocket.common.model.url.Url
import com.squareup.moshi.Json

data class Message(
        /** Unique identifier.  */
        @Json(name = "_id") val id: String,
        /** The room this [Message] is from.  */
        @Json(name = "rid") override val roomId: String,
        /** The contents of this message.  */
        @Json(name = "msg") override var message: String,
        @Json(name = "msg_type") override val msgType: String?,
        @ISO8601Date @Json(name = "ts") override val timestamp: Long,
        @ISO8601Date @Json(name = "_updatedAt") override val updatedAt: Long?,
        @ISO8601Date override val editedAt: Long?,
        /** The name of the user who sent this [Message].  */
        @Json(name = "alias") override val senderAlias: String?,
        /** Avatar for this message if different than the default.  */
        override val avatar: String?,
        val groupable: Boolean,
        /** Indicates if hyperlinks exist in this message. */
        val parseUrls: Boolean,
        val urls: List<Url>?,
        val attachments: List<Attachment>?,
        val pinned: Boolean,
        @EnsuresBoolean @Json(name = "by_specialist") override val bySpecialist: Boolean?,
        @Json(name = "board_id") override val answerBoardId: Long? = null,
        val answers: List<Message>? = null,
        override var boardId: Long? = null,
        override val supervisor: Boolean? = null
) : BaseMessage
