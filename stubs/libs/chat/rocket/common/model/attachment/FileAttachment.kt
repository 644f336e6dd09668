// Stand-in for FileAttachment of the Rocket.Chat Kotlin SDK (chat.rocket:common, not served here):
// an attachment that is a file (image, video, audio, document, pdf) with a title and a url.
package chat.rocket.common.model.attachment

abstract class FileAttachment : Attachment {
    abstract val title: String?
    abstract override val url: String

    /** A small picture of the file where the kind has one; null otherwise. */
    open val thumbnailUrl: String? get() = null
}
