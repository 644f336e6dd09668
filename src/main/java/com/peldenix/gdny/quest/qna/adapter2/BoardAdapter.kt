/*
 * Shows question posts (Board) from a paged list in RecyclerView rows that use the
 * g_item_profile_qna layout. Each row shows an answer-status tag, update time, body, view count
 * and nickname. PagedListAdapter compares items with the shared diff callback. onCreateViewHolder
 * inflates the row, and onBindViewHolder casts the holder and binds getItem(position). Row clicks
 * go through BoardItemClickHandler. It reads the adapter's listener when the click happens, so
 * setOnClickListener works whether it is called before or after rows are bound.
 */
package com.peldenix.gdny.quest.qna.adapter2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.detail.function.BoardClickListener
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toDateForReview
import com.peldenix.gdny.util.extensions.toLikeCount
import kotlinx.android.synthetic.main.g_item_profile_qna.view.*

class BoardAdapter(private val context: Context) : PagedListAdapter<Board, RecyclerView.ViewHolder>(BoardAdapter.diffCallback){
    companion object {
        /**
         * One callback instance is shared by every adapter. It sits in the companion because the
         * superclass constructor call needs it before the instance exists.
         */
        private val diffCallback = BoardDiffCallback()
    }

    inner class BoardViewHolder(
            itemView: View

    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Exposes the outer adapter so the click handler can reach the listener without holding
         * the adapter itself.
         */
        val adapter: BoardAdapter get() = this@BoardAdapter

        fun bind(board: Board?) {
            // getItem can return null for a position that is not loaded yet. In that case nothing
            // is rebound, and a recycled row keeps its previous content.
            board?.let {
                // Rows are recycled, so the selected state is reset first. Without this, a reused
                // row that had shown an answered post would stay selected.
                itemView.text_tag.isSelected = false
                //답변이 없으면 답변대기, 있으면 답변완료
                if (it.answers?.isNullOrEmpty() ?: true) {
                    itemView.text_tag.text = "답변대기"
                } else {
                    itemView.text_tag.text = "답변완료"
                    itemView.text_tag.isSelected = true
                }
                // A null updated_at passes null to setText, which leaves the time view empty.
                itemView.text_update_time.text = it.updated_at?.toDateForReview(context)
                itemView.text_body.text = it.body
                // The like-count view shows view_count, not a like field.
                itemView.text_like_count.text = it.view_count.toLikeCount()
                itemView.text_nick.text = it.nickname
                // A new handler is made on each bind and captures this board, so a click reports
                // the item currently shown in the row.
                itemView.setOnClickListener(BoardItemClickHandler(this, it))
            }
        }
    }

    // Stays null until setOnClickListener is called. Until then, clicks do nothing.
    internal var listener: BoardClickListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BoardViewHolder).bind(getItem(position))
    }

    fun setOnClickListener(listener: BoardClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardAdapter.BoardViewHolder {
        return BoardViewHolder(parent.inflate(R.layout.g_item_profile_qna))
    }
}
