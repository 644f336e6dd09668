/*
 * Toggles a like on a VOD comment: if the like icon is currently selected the outer listener gets
 * onDeleteLike, otherwise onSaveLike, both with the comment and its position. This listener only
 * reads the icon's selected state and never changes it.
 */
package com.peldenix.gdny.play.vod.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.Comment

internal class CommentLikeClickListener(private val comment: Comment, private val view: View, private val adapter: VODCommentListAdapter.CommentBinder, private val item: Comment, private val position: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val isSelected = view.findViewById<AppCompatImageView>(R.id.iv_comment_like).isSelected
        if (isSelected) {
            adapter.outer.listener.onDeleteLike(comment, position)
        } else {
            adapter.outer.listener.onSaveLike(comment, position)
        }
    }
}
