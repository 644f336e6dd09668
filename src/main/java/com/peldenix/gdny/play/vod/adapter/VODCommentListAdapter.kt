/*
 * Holds the comment rows of one VOD and tracks which comment id, if any, is highlighted. setData
 * replaces the rows in place, redraws the whole list and, when the requested comment is present,
 * reports its row position through the callback. Each bind fills the holder's views from one
 * Comment and redraws the highlight from selectedCommentId. It then attaches fresh click,
 * long-click, avatar and like listeners built from that holder, comment and position.
 */
package com.peldenix.gdny.play.vod.adapter

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.Comment
import com.peldenix.gdny.util.extensions.colorSpannable
import com.peldenix.gdny.util.extensions.setAvatarImage

/**
 * The comments of a VOD in its comment sheet. Each row shows the author, the comment and its likes;
 * the comment opened from the player (commentId) is highlighted and scrolled to.
 */
class VODCommentListAdapter(val listener: CommentActionCallback) : RecyclerView.Adapter<VODCommentListAdapter.CommentBinder>() {

    /**
     * onBindViewHolder reads rows by index, and setData clears and refills this same list.
     */
    internal val items = mutableListOf<Comment>()

    /**
     * -1 when no comment is to be highlighted.
     */
    private var selectedCommentId: Long = -1L

    /**
     * Positions passed here are indexes into items.
     */
    interface CommentActionCallback {
        fun onSelectedComment(position: Int)
        fun onProfileClick(comment: Comment)
        fun onLongClick(comment: Comment)
        fun onSaveLike(comment: Comment, position: Int)
        fun onDeleteLike(comment: Comment, position: Int)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the rows; null empties the list.
     */
    fun setData(comments: List<Comment>?, commentId: Long = -1L) {
        // Clearing before adding means each call replaces the rows; it never appends to them.
        items.clear()
        comments?.let { items.addAll(it) }
        selectedCommentId = commentId
        // The whole list is redrawn, so every visible row rereads selectedCommentId and the old
        // highlight disappears.
        notifyDataSetChanged()
        // indexOfFirst gives -1 when no row has this id. For example, commentId 42 found at index
        // 3 reports onSelectedComment(3).
        val position = items.indexOfFirst { it.id == commentId }
        // With the default -1 no row is reported, even if some comment's id happens to be -1.
        if (commentId != -1L && position >= 0) {
            listener.onSelectedComment(position)
        }
    }

    /**
     * An empty comment row.
     */
    internal fun createItem(): Comment = Comment(0L, 0L, "", "", "", "", "")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentBinder = CommentBinder(parent)

    override fun onBindViewHolder(holder: CommentBinder, position: Int) {
        holder.bind(items[position], position)
    }

    /**
     * Inner, so bind can read selectedCommentId from the adapter.
     */
    inner class CommentBinder(container: ViewGroup) : RecyclerView.ViewHolder(
            LayoutInflater.from(container.context).inflate(R.layout.item_vod_comment, container, false)) {

        /**
         * Lets code holding only the holder reach its adapter.
         */
        val outer: VODCommentListAdapter get() = this@VODCommentListAdapter

        fun bind(comment: Comment, position: Int) {
            // The nickname is tinted with white_alpha_60 and followed by two spaces and the body,
            // all in one TextView.
            val builder = SpannableStringBuilder()
                    .append(comment.nickname.colorSpannable(itemView.context, R.color.white_alpha_60))
                    .append("  ")
                    .append(comment.body)
            itemView.findViewById<TextView>(R.id.tv_comment).text = builder
            itemView.findViewById<ImageView>(R.id.iv_avatar).setAvatarImage(comment.avatar)
            // Null user actions count as not liked, and a null like count shows "0".
            itemView.findViewById<AppCompatImageView>(R.id.iv_comment_like).isSelected = comment.current_user_actions?.liked == true
            itemView.findViewById<TextView>(R.id.tv_like_count).text = (comment.likes_count ?: 0L).toString()

            val container = itemView.findViewById<ConstraintLayout>(R.id.container)
            // Both branches are needed because holders are recycled. Without the reset, a reused
            // row would keep an earlier highlight.
            if (comment.id == selectedCommentId) {
                container.setBackgroundResource(R.drawable.selector_15_sec_chat_item)
            } else {
                container.background = null
            }

            // Listeners are rebuilt on every bind, so they carry the position and comment of the
            // current bind.
            itemView.setOnClickListener(CommentBackgroundListener(itemView, this, comment, position))
            itemView.setOnLongClickListener(CommentLongClickListener(comment, itemView, this, comment, position))
            itemView.findViewById<ImageView>(R.id.iv_avatar).setOnClickListener(CommentAvatarClickListener(comment, itemView, this, comment, position))
            itemView.findViewById<AppCompatImageView>(R.id.iv_comment_like).setOnClickListener(CommentLikeClickListener(comment, itemView, this, comment, position))
        }
    }
}
