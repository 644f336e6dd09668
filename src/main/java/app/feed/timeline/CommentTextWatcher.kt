/*
 * Shows the comment send button only while the comment box holds text, checking again on every
 * text change; the before and after callbacks do nothing.
 */
package app.feed.timeline

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.peldenix.talvaren.R

class CommentTextWatcher internal constructor(private val fragment: TimeLineFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Reads the box through the fragment's view instead of the s argument, so requireView()
        // throws if the fragment has no view.
        if (fragment.requireView().findViewById<EditText>(R.id.edit_comment_feed).text.toString().isNotEmpty()) {
            fragment.requireView().findViewById<ImageView>(R.id.button_comment_send_feed).visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the button takes no layout space while the box is
            // empty.
            fragment.requireView().findViewById<ImageView>(R.id.button_comment_send_feed).visibility = View.GONE
        }
    }
    override fun afterTextChanged(s: Editable?) {}
}
