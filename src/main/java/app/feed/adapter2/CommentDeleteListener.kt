/*
 * On a tap, passes the bound comment's id to the delete callback; a null id makes the !! throw
 * instead.
 */
package app.feed.adapter2

import android.view.View
import app.feed.model.CommentViewModel

internal class CommentDeleteListener(
    private val listener: (Long) -> Unit,
    private val comment: CommentViewModel
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        listener.invoke(comment.id!!)
    }
}
