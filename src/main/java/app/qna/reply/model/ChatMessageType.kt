/*
 * Sealed pair of stateless tags, Mine and Other, for a message's side.
 */
package app.qna.reply.model

sealed class ChatMessageType{
    class Mine : ChatMessageType()
    class Other : ChatMessageType()

}
