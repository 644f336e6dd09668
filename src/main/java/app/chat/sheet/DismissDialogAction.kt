/*
 * Closes the owning sheet when it is invoked as a no-argument callback.
 */
package app.chat.sheet

internal class DismissDialogAction(private val editor: ChatBottomSheet) : Function0<Unit> {

    override fun invoke() {
        editor.dismiss()
    }
}
