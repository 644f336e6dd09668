/*
 * Binds one Board to a video Q&A card and forwards taps on the card to the given listener. The
 * card shows the nickname, an optional tag line built from position, a cover thumbnail, an
 * optional question title and the view count. Views are looked up by id on each bind. Optional
 * fields are written only when their values are present.
 */
package com.peldenix.gdny.mypage.qna.adapter.item.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import chat.rocket.common.model.attachment.VideoAttachment
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.extensions.toTagBySplitComma
import com.peldenix.gdny.util.glide.GlideApp

class BoardViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_fifteen_qna_module_board)) {

    fun bind(board: Board, listener: (Board) -> Unit) {
        itemView.findViewById<TextView>(R.id.tv_user_name).text = board.nickname

        // The tag row is made visible only when position is non-null, and its text is the
        // comma-split form from toTagBySplitComma.
        board.position?.let {
            itemView.findViewById<TextView>(R.id.tv_tag).text = it.toTagBySplitComma()
            itemView.findViewById<TextView>(R.id.tv_tag).visibility = View.VISIBLE
        }

        // The cover shows the thumbnail of a leading video attachment
        board.attachments?.firstOrNull()?.let {
            // Only a VideoAttachment with a non-empty thumbUrl starts an image load, and the
            // default drawable is shown while loading and if the load fails.
            if (it is VideoAttachment) it.thumbUrl?.let { url ->
                if (url.isNotEmpty()) {
                    GlideApp.with(itemView.context).load(url)
                        .error(R.drawable.ic_img_module_type_a_default)
                        .placeholder(R.drawable.ic_img_module_type_a_default)
                        .into(itemView.findViewById<ImageView>(R.id.iv_cover))
                }
            }
        }

        board.title?.let {
            itemView.findViewById<TextView>(R.id.tv_question).text = it
            // An empty title hides the whole question block instead of leaving a blank row.
            itemView.findViewById<ConstraintLayout>(R.id.layout_question).visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
        itemView.findViewById<TextView>(R.id.tv_view_count).text = board.view_count.toLikeCount()
        // The listener receives the bound Board itself, so the caller knows which item was tapped.
        itemView.setOnClickListener { listener(board) }
    }

}
