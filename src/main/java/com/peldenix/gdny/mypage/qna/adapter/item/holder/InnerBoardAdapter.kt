/*
 * Lists Board items inside a profile section, choosing per item between a text-answer card and a
 * video card based on qna_detail.qna_type. Taps on either card are reported to the
 * ContentClickListener as ContentType.Popular, together with the tapped Board. setItems replaces
 * the contents and redraws everything.
 */
package com.peldenix.gdny.mypage.qna.adapter.item.holder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.meet.content.ContentClickListener
import app.meet.content.ContentType
import com.peldenix.gdny.repository.common.model.Board

class InnerBoardAdapter(val listener: ContentClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val boards = mutableListOf<Board>()

    override fun getItemCount() = boards.size

    // Text Q&A boards use the text answer layout, all others the board layout
    override fun getItemViewType(position: Int) = when(boards[position].qna_detail?.qna_type) {
        "text" -> VIEW_TYPE_TEXT_REVIEW
        else -> VIEW_TYPE_FIFTEEN_QNA
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding dispatches on the holder class rather than the view type. With a null listener,
        // taps do nothing.
        when(holder){
            is TextAnswerViewHolder -> holder.bind(boards[position]) { listener?.onItemClick(it, ContentType.Popular) }
            is BoardViewHolder -> holder.bind(boards[position]) { listener?.onItemClick(it, ContentType.Popular) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any code other than VIEW_TYPE_TEXT_REVIEW gets the board card, including items whose
        // qna_detail is null.
        return when(viewType){
            VIEW_TYPE_TEXT_REVIEW -> TextAnswerViewHolder(parent)
            else -> BoardViewHolder(parent)
        }
    }

    fun setItems(newItems: List<Board>) {
        boards.clear()
        boards.addAll(newItems)
        notifyDataSetChanged()
    }

    companion object {
        /**
         * The two codes only need to differ from each other, because they are compared only inside
         * this adapter.
         */
        const val VIEW_TYPE_FIFTEEN_QNA = 187
        const val VIEW_TYPE_TEXT_REVIEW = 388
    }
}
