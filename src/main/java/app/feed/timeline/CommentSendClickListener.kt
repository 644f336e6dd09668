/*
 * Sends the comment box text as a comment for the id given at construction, through the fragment's
 * timeline view model, then hides the keyboard.
 */
package app.feed.timeline

import android.view.View
import android.widget.EditText
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.hideKeyboard

internal class CommentSendClickListener internal constructor(private val fragment: TimeLineFragment, private val commentId: Long?) : View.OnClickListener {

    override fun onClick(view: View?) {
        // An empty box sends nothing.
        if (fragment.requireView().findViewById<EditText>(R.id.edit_comment_feed).text.toString().compareTo("") == 0) {
            return
        }
        commentId?.let {
            // A null id or -1 also sends nothing, and in that case the keyboard stays open.
            if (it != -1L) {
                fragment.timeLineViewModel.requestComment(it, fragment.requireView().findViewById<EditText>(R.id.edit_comment_feed).text.toString(), fragment)
                fragment.hideKeyboard()
            }
        }
    }
}
