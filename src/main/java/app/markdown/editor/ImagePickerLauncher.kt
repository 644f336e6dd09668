package app.markdown.editor

import com.peldenix.gdny.taca.newIntentForImagePickerActivity

/**
 * The array argument is ignored; this launches the image picker with request code 98.
 */
internal class ImagePickerLauncher(private val editor: BasePostEditActivity): (Array<String>) -> Unit {

    override fun invoke(mimeTypes: Array<String>) {
        editor.startActivityForResult(editor.newIntentForImagePickerActivity(), 98)
    }
}
