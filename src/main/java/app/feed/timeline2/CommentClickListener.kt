/*
 * Posts the text of the fragment's comment field to its timeline view model when clicked, then
 * hides the keyboard.
 */
package app.feed.timeline2

import android.view.View
import android.widget.EditText
import app.R
import com.peldenix.gdny.util.extensions.hideKeyboard

class CommentClickListener(private val fragment: TimelineFragment, private val boardId: Long?) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.requireView().findViewById<EditText>(R.id.edit_comment_feed).text.toString().compareTo("") != 0) {
            // A null id and -1 are both rejected, so such a click neither posts nor hides the
            // keyboard.
            if (boardId != null && boardId != -1L) {
                fragment.timeLineViewModel.requestComment(boardId,
                        fragment.requireView().findViewById<EditText>(R.id.edit_comment_feed).text.toString(),
                        fragment)

                fragment.hideKeyboard()
            }
        }
    }
}
