/*
 * Clears the sheet's attachment when invoked as a no-argument callback.
 */
package app.chat.sheet

internal class UpdateViewsAction(private val editor: ChatBottomSheet) : Function0<Unit> {

    override fun invoke() {
        editor.clearAttachment()
    }
}
