/*
 * Holds one video attachment for the feed, with its own thumbUrl next to the inherited
 * attachmentThumbUrl.
 */
package app.feed.model

/**
 * thumbUrl has no default and follows a defaulted parameter, so callers who skip
 * attachmentThumbUrl must name it.
 */
data class VideoMessageViewModel(
        override val attachmentUrl: String,
        override val attachmentTitle: CharSequence,
        override val id: Long,
        override val viewType: Int,
        override val attachmentThumbUrl: String? = null,
        val thumbUrl: String?
) : AttachmentModel
