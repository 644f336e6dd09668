/*
 * Lists comments as overlay chat rows showing the nickname in a faded color, then the body cut to
 * 34 characters plus an ellipsis when longer. The adapter owns the comment list and passes each
 * comment, its position and the current listener to CommentViewHolder.bind. Bind wires a row tap
 * to CommentItemClickListener and an avatar tap to CommentProfileClickListener, both of which
 * report back through CommentClickListener; with a null listener taps do nothing.
 */
package com.peldenix.gdny.play.vod.adapter

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.Comment
import com.peldenix.gdny.util.extensions.colorSpannable
import com.peldenix.gdny.util.extensions.setAvatarImage

class CommentAdapter(var listener: CommentClickListener?) : RecyclerView.Adapter<CommentAdapter.CommentViewHolder>() {

  private val comments = mutableListOf<Comment>()

  override fun getItemCount(): Int {
    return comments.size
  }

  fun clearData() {
    comments.clear()
    notifyDataSetChanged()
  }

  fun setData(newItems: List<Comment>) {
    comments.clear()
    comments.addAll(newItems)
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
    val comment = comments[position]
    // The listener is captured at bind time, so replacing it affects only rows bound afterwards.
    holder.bind(comment, position, listener)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
    return CommentViewHolder(parent)
  }


  class CommentViewHolder(container: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(container.context)
      .inflate(R.layout.item_streaming_overlay_chat, container, false)
  ) {

    private fun truncateBody(body: String): String {
      return if (isLongBody(body)) {
        "${body.substring(0, 34)}..."
      } else {
        body
      }
    }

    /**
     * Internal so CommentItemClickListener can apply the same 34-character limit when deciding
     * whether a tap opens the comment.
     */
    internal fun isLongBody(body: String): Boolean {
      return body.length > 34
    }

    fun bind(comment: Comment?, position: Int, listener: CommentClickListener?) {
      comment?.let { item ->

        val builder = SpannableStringBuilder()
        builder
                .append(item.nickname.colorSpannable(itemView.context, R.color.white_alpha_60))
        builder.append("  ")
                .append(truncateBody(item.body))
        itemView.findViewById<TextView>(R.id.tv_comment)?.run {
          text = builder
        }
        itemView.findViewById<ImageView>(R.id.iv_avatar)?.run {
          setAvatarImage(item.avatar)
        }

        itemView.setOnClickListener(CommentItemClickListener(item, itemView, this, item, listener, position))


        // Unlike the other lookups this one is not null-safe, so the row layout must contain
        // layout_avatar.
        itemView.findViewById<ConstraintLayout>(R.id.layout_avatar)
                .setOnClickListener(CommentProfileClickListener(item, itemView, this, item, listener, position))
      }
    }
  }

  interface CommentClickListener {
    fun onProfileClick(comment: Comment)
    fun onCommentItemClick(comment: Comment, position: Int)
  }
}
