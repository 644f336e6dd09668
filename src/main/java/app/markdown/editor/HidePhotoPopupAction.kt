/*
 * Calls AttachmentType.popupDialog on the editor with false; ShowPhotoPopupAction passes true.
 */
package app.markdown.editor

internal class HidePhotoPopupAction(private val editor: BasePostEditActivity) : () -> Unit {

    override fun invoke() {
        BasePostEditActivity.AttachmentType.popupDialog(editor, false)
    }
}
