/*
 * Holds one photo attachment for the feed; its thumbnail URL defaults to null.
 */
package app.feed.model

/**
 * Takes the URL before the title, the reverse of FileMessageViewModel, which matters to positional
 * callers.
 */
data class PhotoMessageViewModel(
        override val attachmentUrl: String,
        override val attachmentTitle: CharSequence,
        override val id: Long,
        override val viewType: Int,
        override val attachmentThumbUrl: String? = null
) : AttachmentModel
