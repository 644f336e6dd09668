/*
 * Holds one file attachment for the feed; unlike the photo and video models, its viewType can be
 * reassigned after construction.
 */
package app.feed.model

data class FileMessageViewModel(
        override val attachmentTitle: CharSequence,
        override val attachmentUrl: String,
        override val id: Long,
        override var viewType: Int,
        override val attachmentThumbUrl: String? = null
) : AttachmentModel
