/*
 * An audio message attachment holding the AttachmentModel fields, with the thumbnail URL
 * defaulting to null.
 */
package app.feed.model

data class AudioMessageViewModel(

    override val attachmentUrl: String,
    override val attachmentTitle: CharSequence,
    override val id: Long,
    override val viewType: Int,
    override val attachmentThumbUrl: String? = null

) : AttachmentModel
