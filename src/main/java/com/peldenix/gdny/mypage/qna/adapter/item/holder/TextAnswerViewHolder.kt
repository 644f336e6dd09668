/*
 * Binds one text-answer Board to a card that shows the nickname, an optional tag, an optional
 * question title, the answer body and the view count. The card sits over a gradient cover instead
 * of an image. Tapping the card passes the Board to the given listener.
 */
package com.peldenix.gdny.mypage.qna.adapter.item.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Gradient
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setGradientBackground
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.extensions.toTagBySplitComma

class TextAnswerViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_fifteen_text_answer)) {

    fun bind(board: Board, listener: (Board) -> Unit) {
        itemView.findViewById<TextView>(R.id.tv_user_name).text = board.nickname

        // The tag row appears only when position is present.
        board.position?.let {
            itemView.findViewById<TextView>(R.id.tv_tag).text = it.toTagBySplitComma()
            itemView.findViewById<TextView>(R.id.tv_tag).visibility = View.VISIBLE
        }

        board.title?.let {
            itemView.findViewById<TextView>(R.id.tv_question).text = it
            // An empty title hides the question block, so only the answer is shown.
            itemView.findViewById<ConstraintLayout>(R.id.layout_question).visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
        itemView.findViewById<TextView>(R.id.tv_answer).text = board.body
        itemView.findViewById<TextView>(R.id.tv_view_count).text = board.view_count.toLikeCount()
        // A board without a gradient falls back to a default Gradient(), so the cover always gets
        // a background set.
        itemView.findViewById<ImageView>(R.id.iv_cover).setGradientBackground(board.gradient ?: Gradient())
        itemView.setOnClickListener { listener(board) }
    }

}
