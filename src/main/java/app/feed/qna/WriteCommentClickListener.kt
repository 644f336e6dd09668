/*
 * Asks the holder's callbacks to start writing a comment under parentId, passed as a one-element
 * array.
 */
package app.feed.qna

import android.view.View

class WriteCommentClickListener(val adapter: FeedViewHolder, val parentId: String): View.OnClickListener {
    override fun onClick(view: View) {
        adapter.callbacks?.onAction("ACTION_WRITE_COMMENTS", arrayOf(parentId))
    }
}
