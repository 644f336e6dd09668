/*
 * Reacts to the soft keyboard closing by turning off edit mode in the list adapter and the
 * fragment, dropping focus from the given view and showing the main activity's tab bar again;
 * opening the keyboard triggers nothing.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import android.view.View
import com.peldenix.gdny.main.ui.MainActivity
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class KeyboardVisibilityListener(private val fragment: LandeMexFragment, private val view: View): KeyboardVisibilityEventListener {

    override fun onVisibilityChanged(visible: Boolean) {
        if (!visible) {
            fragment.listAdapter?.editMode = false
            fragment.listAdapter?.notifyItemChanged(fragment.getFirstVisiblePosition(), "payload_keyboard")
            // Edit mode state in the fragment is left as it is while a scroll is pending.
            if (!fragment.pendingScroll) {
                fragment.changeEditModeState(false)
            }
            // Focusability is removed before focus is cleared, so the view cannot be focused again
            // by touch until it is re-enabled.
            view.isFocusableInTouchMode = false
            view.clearFocus()
            (fragment.activity as? MainActivity)?.showTabBar(true)
        }
    }
}
