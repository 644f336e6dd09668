/*
 * Forwards a long press on a VOD comment to the outer listener's onLongClick and returns true,
 * marking the press as consumed so no click follows it.
 */
package com.peldenix.gdny.play.vod.adapter

import android.view.View
import com.peldenix.gdny.repository.legacy.model.Comment

internal class CommentLongClickListener(private val comment: Comment, private val view: View, private val adapter: VODCommentListAdapter.CommentBinder, private val item: Comment, private val position: Int) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        adapter.outer.listener.onLongClick(comment)
        return true
    }
}
