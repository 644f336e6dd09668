/*
 * Opens gallery picking for images on the chooser's sheet, titled with the photo-and-video label.
 */
package app.chat.sheet

import app.config.MimeTypes
import com.peldenix.talvaren.R

internal class PickImageAction(private val chooser: AttachmentChoiceListener) : Function1<Array<String>, Unit> {

    /**
     * The permission array is not read. Image MIME types, the title and the code 1011 are passed
     * to pickFromGallery.
     */
    override fun invoke(permissions: Array<String>) {
        chooser.editor.pickFromGallery(
            MimeTypes.MIMETYPES_FOR_IMAGE,
            chooser.editor.getString(R.string.action_photo_and_video),
            1011
        )
    }
}
