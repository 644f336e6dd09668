/*
 * Shows the comment send button while the feed comment box holds text, and removes it from the
 * layout when the box is emptied; this is checked on every text change.
 */
package app.library.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.peldenix.talvaren.R

class CommentTextWatcher internal constructor(private val fragment: LibraryFragment): TextWatcher
{
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.apply {
            val text = requireView().findViewById<EditText>(R.id.edit_comment_feed)

            // Reads the box itself rather than s; GONE, unlike INVISIBLE, also frees the button's
            // space.
            if(text.text.toString().length > 0) {
                requireView().findViewById<ImageView>(R.id.button_comment_send_feed).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.button_comment_send_feed).visibility = View.GONE
            }
        }
    }
}
