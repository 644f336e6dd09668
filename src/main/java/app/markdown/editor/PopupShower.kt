/*
 * When invoked, opens the attachment-type popup dialog on the activity, passing true.
 */
package app.markdown.editor

internal class PopupShower(
    private val activity: BasePostEditActivity
) : () -> Unit {
    override fun invoke() {
        BasePostEditActivity.AttachmentType.popupDialog(activity, true)
    }
}
