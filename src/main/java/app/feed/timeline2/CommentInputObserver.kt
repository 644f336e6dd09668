/*
 * Resets the comment field when the observed comment text becomes null or empty by clearing its
 * text and focus and hiding the keyboard; non-empty values are ignored.
 */
package app.feed.timeline2

import android.widget.EditText
import androidx.lifecycle.Observer
import app.R
import com.peldenix.gdny.util.extensions.hideKeyboard

class CommentInputObserver(private val fragment: TimelineFragment) : Observer<String> {
    override fun onChanged(t: String?) {
        if (t.isNullOrEmpty()) {
            fragment.view?.findViewById<EditText>(R.id.edit_comment_feed)?.text?.clear()
            fragment.view?.findViewById<EditText>(R.id.edit_comment_feed)?.clearFocus()
            fragment.hideKeyboard()
        }
    }
}
