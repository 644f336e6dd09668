/*
 * Opens a comment from the overlay chat list through onCommentItemClick, but only when its text is
 * shortened on screen.
 */
package com.peldenix.gdny.play.vod.adapter

import android.view.View
import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.Comment
import com.peldenix.gdny.util.extensions.isEllipsis

internal class CommentItemClickListener(private val comment: Comment, private val view: View, private val holder: CommentAdapter.CommentViewHolder, private val item: Comment, private val listener: CommentAdapter.CommentClickListener?, private val position: Int) :
        View.OnClickListener {

  override fun onClick(v: View?) {
    // Only open the comment when its text is cut off
    if (!holder.isLongBody(comment.body) && !view.findViewById<TextView>(R.id.tv_comment).isEllipsis) {
      return
    }
    // Reached when the body exceeds 34 characters or tv_comment reports ellipsis; a null listener
    // ends the tap silently.
    listener?.onCommentItemClick(comment, position)
  }
}
