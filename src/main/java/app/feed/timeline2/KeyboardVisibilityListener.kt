/*
 * Reacts to the soft keyboard closing: if the fragment still records the keyboard as open, it
 * hides layout_keyboard, resets that flag and clears the comment text.
 */
package app.feed.timeline2

import android.view.View
import android.widget.EditText
import app.R
import timber.log.Timber

class KeyboardVisibilityListener(private val fragment: TimelineFragment) : net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener {
    override fun onVisibilityChanged(visible: Boolean) {
        // Testing the flag makes repeated hide events act only once.
        if (!visible && fragment.keyboardVisible) {
            Timber.d("layout_keyboard hide")
            fragment.view?.findViewById<View>(R.id.layout_keyboard)?.visibility = View.GONE
            fragment.keyboardVisible = false
            fragment.view?.findViewById<EditText>(R.id.edit_comment_feed)?.text?.clear()
        }
    }
}
