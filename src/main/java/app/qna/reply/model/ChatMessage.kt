/*
 * Sealed set of stateless message kinds: Text, Image2 and Video2.
 */
package app.qna.reply.model

sealed class ChatMessage{
    class Text : ChatMessage()
    class Image2 : ChatMessage()
    class Video2 : ChatMessage()
}
