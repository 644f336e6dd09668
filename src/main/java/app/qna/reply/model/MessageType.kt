package app.qna.reply.model

/**
 * The three subclasses carry no state, so tell them apart with is checks.
 */
sealed class MessageType {
    class MessageAuthor : MessageType() // 질문자가 답변
    class MessageReply : MessageType() // 답변자가 답변
    class MessageOther : MessageType() // 제3자가 답변
}
