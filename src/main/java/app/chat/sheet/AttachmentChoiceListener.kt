/*
 * Handles a tap in the attachment chooser dialog. The tapped index is looked up in the same source
 * list the dialog shows, and the camera or the gallery picker is started on the owning sheet. The
 * dialog is dismissed after every tap.
 */
package app.chat.sheet

import android.content.DialogInterface
import app.config.MimeTypes
import com.peldenix.gdny.taca.GalleryPicker

internal class AttachmentChoiceListener(
    val editor: ChatBottomSheet,
    private val items: List<ChatBottomSheet.AttachmentSource>
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The index must lie within items, so this list has to match the dialog's entries. Sources
        // other than these two start nothing.
        when (items[which]) {
            ChatBottomSheet.AttachmentSource.TAKE_PHOTO -> editor.takePictureAndVideo(MimeTypes.MIMETYPES_FOR_IMAGE_AND_VIDEO)
            // The three callbacks each hold this listener and reach the sheet through its public
            // editor. activity!! throws if the sheet is no longer attached.
            ChatBottomSheet.AttachmentSource.GALLERY -> GalleryPicker.selectGallery(editor.activity!!,
                    PickImageAction(this),
                    LaunchImagePickerAction(this),
                    RequestEditorAction(this))
            else -> Unit
        }
        dialog.dismiss()
    }
}
