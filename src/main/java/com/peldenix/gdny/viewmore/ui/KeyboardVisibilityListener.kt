/*
 * Watches the soft keyboard; when it closes after the comment input was opened, the comment bar is
 * hidden, the flag is reset and the typed text is thrown away.
 */
package com.peldenix.gdny.viewmore.ui

import android.view.View
import android.widget.EditText
import app.common.core.R
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import timber.log.Timber

internal class KeyboardVisibilityListener(private val fragment: ViewMoreFragment) : KeyboardVisibilityEventListener {
    override fun onVisibilityChanged(visible: Boolean) {
        // 키패드가 숨겨지면 layout_keyboard 숨겨준다.

        if (!visible && fragment.commentsKeyboardShown) {
            Timber.d("hide")
            fragment.view?.findViewById<View>(R.id.layout_keyboard)?.visibility = View.GONE
            fragment.commentsKeyboardShown = false
            // If CommentTextWatcher is attached to this field, clearing it also hides the send
            // button.
            fragment.view?.findViewById<EditText>(R.id.edit_comment_feed)?.text?.clear()
        }
    }
}
