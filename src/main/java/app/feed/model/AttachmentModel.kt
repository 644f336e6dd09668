/*
 * Describes an attachment by identifier, view type, URLs and display title.
 */
package app.feed.model

interface AttachmentModel {

    val id: Long
    val viewType: Int
    val attachmentUrl: String
    val attachmentThumbUrl: String?
    val attachmentTitle: CharSequence

}
