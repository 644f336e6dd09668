/*
 * Sends the bound comment's id to the delete callback when its delete button is tapped.
 */
package app.curate.adapter

import android.view.View
import app.feed.model.CommentViewModel

/**
 * 削除ボタン
 */
class CommentDeleteClickListener(private val listener: (Long?) -> Unit,
                                 private val comment: CommentViewModel) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener.invoke(comment.id)
    }
}
