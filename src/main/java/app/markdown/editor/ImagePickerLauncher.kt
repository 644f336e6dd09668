package app.markdown.editor

import com.peldenix.gdny.taca.GalleryPicker
import com.peldenix.gdny.taca.newIntentForImagePickerActivity

/**
 * The array argument is ignored; this launches the image picker with REQUEST_CODE_FOR_GALLERY.
 */
internal class ImagePickerLauncher(private val editor: BasePostEditActivity): (Array<String>) -> Unit {

    override fun invoke(mimeTypes: Array<String>) {
        editor.startActivityForResult(editor.newIntentForImagePickerActivity(), GalleryPicker.REQUEST_CODE_FOR_GALLERY)
    }
}
