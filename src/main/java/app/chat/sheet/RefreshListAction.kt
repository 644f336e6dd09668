/*
 * Reopens the sheet's attachment dialog when invoked as a no-argument callback.
 */
package app.chat.sheet

internal class RefreshListAction(private val editor: ChatBottomSheet) : Function0<Unit> {

    override fun invoke() {
        editor.showAttachmentDialog()
    }
}
