/*
 * Sends a tap on a comment row's avatar area to CommentClickListener.onProfileClick with the bound
 * comment; when the listener is null the tap is ignored.
 */
package com.peldenix.gdny.play.vod.adapter

import android.view.View
import com.peldenix.gdny.repository.legacy.model.Comment

internal class CommentProfileClickListener(private val comment: Comment, private val view: View, private val holder: CommentAdapter.CommentViewHolder, private val item: Comment, private val listener: CommentAdapter.CommentClickListener?, private val position: Int) :
        View.OnClickListener {

  override fun onClick(v: View?) {
    listener?.onProfileClick(comment)
  }
}
