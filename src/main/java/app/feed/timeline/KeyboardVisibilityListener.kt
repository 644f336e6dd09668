/*
 * When the soft keyboard closes while the comment input is marked as shown, hides layout_keyboard,
 * clears the shown flag and empties the comment box.
 */
package app.feed.timeline

import android.view.View
import android.widget.EditText
import com.peldenix.talvaren.R
import timber.log.Timber

internal class KeyboardVisibilityListener internal constructor(private val fragment: TimeLineFragment) : net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener {

    override fun onVisibilityChanged(visible: Boolean) {
        // Keyboard openings are ignored, and so are closings while the flag is false; resetting
        // the flag means this runs once for each shown state.
        if (!visible && fragment.commentsKeyboardShown) {
            Timber.d("layout_keyboard hide")
            fragment.view?.findViewById<View>(R.id.layout_keyboard)?.apply { visibility = View.GONE }
            fragment.commentsKeyboardShown = false
            fragment.view?.findViewById<EditText>(R.id.edit_comment_feed)?.apply { text?.clear() }
        }
    }
}
