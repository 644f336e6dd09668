package app.chat.sheet

import h.b.a.a.e_2

internal class EditViewVisibilityListener(private val editor: ChatBottomSheet) : e_2 {

    /**
     * Keeps the edit view state and keyboardVisible in step with keyboard visibility.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        editor.setEditViewState(visible)
        editor.keyboardVisible = visible
    }
}
