/*
 * Turns a tap in the attachment dialog into the matching editor action, chosen by the
 * AttachmentType at the tapped position, and then dismisses the dialog.
 */
package app.markdown.editor

import android.content.DialogInterface
import app.activity.CallToActionLauncher
import app.config.MimeTypes
import app.markdown.editor.BasePostEditActivity.AttachmentType
import com.peldenix.talvaren.R
import com.peldenix.gdny.group.searchbook.ui.newIntentForSearchBookActivity
import com.peldenix.gdny.taca.GalleryPicker

internal class MenuOptionClickListener(
    private val editor: BasePostEditActivity,
    private val menuOptions: List<AttachmentType>
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        // The click index selects from menuOptions, so the list must follow the dialog's item
        // order; an index past its end throws.
        when (menuOptions[i]) {
            AttachmentType.TAKE_PHOTO -> editor.takePictureAndVideo(MimeTypes.MIMETYPES_FOR_IMAGE_AND_VIDEO)
            AttachmentType.TAKE_VIDEO -> CallToActionLauncher.CallToActionOption.TAKE.run(editor, null, editor.question, true)
            AttachmentType.GALLERY -> GalleryPicker.selectGallery(
                editor,
                ImagePickerCallback(editor),
                ImagePickerLauncher(editor)
            )
            AttachmentType.LINK -> editor.showHyperlinkDialog()
            // The result comes back through the editor's onActivityResult with request code 1013.
            AttachmentType.BOOK -> editor.startActivityForResult(editor.newIntentForSearchBookActivity(), 1013)
            AttachmentType.FILE -> editor.browseFiles(MimeTypes.MIMETYPES_FOR_DOC_AND_AUDIO,
                editor.getString(R.string.action_files), 1012)
            else -> { }
        }
        // Runs after every branch, including types with no action; di may be null.
        di?.dismiss()
    }
}
