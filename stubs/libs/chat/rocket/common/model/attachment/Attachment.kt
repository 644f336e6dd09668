// Stand-in for the attachment model of the Rocket.Chat Kotlin SDK (chat.rocket:common, not served
// here): what a message or board carries besides its text. Every attachment has a url.
package chat.rocket.common.model.attachment

interface Attachment {
    val url: String
}
