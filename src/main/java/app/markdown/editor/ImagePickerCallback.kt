/*
 * Opens the editor's file picker for images and videos with request code 1011; the MIME type array
 * it is given is not used.
 */
package app.markdown.editor

import app.config.MimeTypes
import com.peldenix.talvaren.R

internal class ImagePickerCallback(private val editor: BasePostEditActivity) : (Array<String>) -> Unit {

    override fun invoke(mimeTypes: Array<String>) {
        editor.pickFiles(MimeTypes.MIMETYPES_FOR_IMAGE_AND_VIDEO,
            editor.getString(R.string.action_photo_and_video), 1011)
    }
}
