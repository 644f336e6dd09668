/*
 * Forwards keyboard visibility changes to the sheet.
 */
package app.chat.sheet

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

internal class EditViewVisibilityListener(private val editor: ChatBottomSheet) : KeyboardVisibilityEventListener {

    override fun onVisibilityChanged(visible: Boolean) {
        // This call runs before the flag is updated, so the flag still holds the old state while
        // it runs.
        editor.setEditViewState(visible)
        editor.isKeyboardVisibility = visible
    }
}
