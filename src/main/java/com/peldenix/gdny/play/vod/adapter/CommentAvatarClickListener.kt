/*
 * Forwards a tap on a VOD comment's avatar to the outer adapter listener's onProfileClick, passing
 * the comment captured when the listener was built.
 */
package com.peldenix.gdny.play.vod.adapter

import android.view.View
import com.peldenix.gdny.repository.legacy.model.Comment

internal class CommentAvatarClickListener(private val comment: Comment, private val view: View, private val adapter: VODCommentListAdapter.CommentBinder, private val item: Comment, private val position: Int) :
        View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.outer.listener.onProfileClick(comment)
    }
}
