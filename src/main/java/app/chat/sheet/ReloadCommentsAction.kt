/*
 * Calls showKeyboard on the sheet when invoked as a no-argument callback.
 */
package app.chat.sheet

internal class ReloadCommentsAction(private val editor: ChatBottomSheet) : Function0<Unit> {

    override fun invoke() {
        editor.showKeyboard()
    }
}
