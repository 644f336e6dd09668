package app.markdown.editor

/**
 * Zero-argument callback that opens the attachment popup by passing true.
 */
internal class ShowPhotoPopupAction(private val editor: BasePostEditActivity) : () -> Unit {

    override fun invoke() {
        BasePostEditActivity.AttachmentType.popupDialog(editor, true)
    }
}
