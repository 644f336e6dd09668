/*
 * Shows the comment send button while the given text is non-empty and sets it to GONE when the
 * text is empty; it is used as a plain (String) -> Unit callback.
 */
package app.feed.timeline2

import android.view.View
import android.widget.ImageView
import app.R

class CommentSendButtonVisibility(private val fragment: TimelineFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it.isNotEmpty()) {
            fragment.requireView().findViewById<ImageView>(R.id.button_comment_send_feed).visibility = View.VISIBLE
        } else {
            fragment.requireView().findViewById<ImageView>(R.id.button_comment_send_feed).visibility = View.GONE
        }
    }
}
