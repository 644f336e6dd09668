package chat.rocket.common.model

/**
 * Shared shape of a chat message; [Message] implements it, and every field except the text and
 * time may be absent.
 */
interface BaseMessage {
    /** The room this [BaseMessage] is from.  */
    val roomId: String?

    val message: String

    /**
     * Maps the "msg_type" key; may be null.
     */
    val msgType: String?

    val timestamp: Long

    /**
     * Nullable, unlike [timestamp], so a message never updated carries no value here.
     */
    val updatedAt: Long?

    val editedAt: Long?

    /** The name of the user who sent this [BaseMessage].  */
    val senderAlias: String?

    var boardId : Long?

    /** Avatar for this message if different than the default.  */
    val avatar: String?

    val bySpecialist: Boolean?

    val supervisor: Boolean?
    
    val answerBoardId : Long?
}
