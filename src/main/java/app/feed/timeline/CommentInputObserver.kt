/*
 * Resets the timeline's comment box once the observed comment string becomes empty: it clears the
 * text, drops focus and hides the keyboard.
 */
package app.feed.timeline

import android.widget.EditText
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.hideKeyboard

internal class CommentInputObserver internal constructor(private val fragment: TimeLineFragment) : Observer<String> {

    override fun onChanged(s: String?) {
        // A null value counts as empty, and any non-empty value leaves the box untouched.
        if (s == null || s.isEmpty()) {
            fragment.view?.findViewById<EditText>(R.id.edit_comment_feed)?.apply { text?.clear() }
            fragment.view?.findViewById<EditText>(R.id.edit_comment_feed)?.apply { clearFocus() }
            fragment.hideKeyboard()
        }
    }
}
