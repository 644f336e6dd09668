/*
 * Pages boards into a RecyclerView whose row layout depends on the mode: Ask15s picks a 15s or
 * text layout per item, and other modes use one layout for all rows. onCreateViewHolder turns the
 * int view type back into a Qna15sViewType to choose the holder, and onBindViewHolder binds by
 * holder class.
 */
package app.board.feed.adapter

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.mypage.qna.adapter.item.holder.BoardViewHolder
import com.peldenix.gdny.mypage.qna.adapter.item.holder.TextAnswerViewHolder
import com.peldenix.gdny.repository.common.model.Board

class Qna15sAdapter(
        val viewType: Qna15sViewType,
        private val onClickListener: Board.OnClickListener
) : PagedListAdapter<Board, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * One callback instance is shared by every adapter of this class.
         */
        private val diffCallback = Qna15sDiffCallback()
    }

    override fun getItemViewType(position: Int): Int {
        return when(viewType) {
            Qna15sViewType.Ask15s -> {
                // For example, an item with qna_type "fifteen" gives 0 and a BoardViewHolder; any
                // other type, or a null placeholder item, gives 2 and a TextAnswerViewHolder.
                val item = getItem(position)

                // only "fifteen" questions use the 15s layout, the rest are shown as text
                if (item?.qna_detail?.qna_type == "fifteen") Qna15sViewType.Ask15s.value else Qna15sViewType.Text15s.value
            }
            else -> viewType.value
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder rows with no loaded item are left unbound.
        getItem(position)?.let { data ->
            when (holder) {
                is Board.ViewHolder -> {
                    holder.bind(position, data)
                    holder.itemView.setOnClickListener { onClickListener.onClick(position, data) }
                }
                is TextAnswerViewHolder -> holder.bind(data) { onClickListener.onClick(position, it) }
                is BoardViewHolder -> holder.bind(data) { onClickListener.onClick(position, it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (Qna15sViewType(viewType)) {
            Qna15sViewType.Ask15s -> BoardViewHolder(parent)
            Qna15sViewType.Plus15s -> BoardVodViewHolder(parent)
            Qna15sViewType.Text15s -> TextAnswerViewHolder(parent)
        }
    }
}
