/*
 * Pages boards into a RecyclerView where the mode fixes one layout for every row: AskP2P uses
 * P2pQuestionViewHolder with click handling, while PlusP2P and PlusSelf use QuestionViewHolder,
 * which gets the optional action callback and is bound from the mapper's output.
 */
package app.board.feed.adapter

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.feed.model.BoardMapper
import app.feed.qna.QuestionViewHolder
import app.feed.action.BoardActionCallback
import com.peldenix.gdny.repository.common.model.Board

class QnaP2pAdapter(
        private val viewType: P2pViewType,
        private val onClickListener: Board.OnClickListener,
        private val feedViewModelMapper: BoardMapper,
        private val dependency: BoardActionCallback?
) : PagedListAdapter<Board, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = QnaP2pDiffCallback()
    }

    /**
     * Every row reports the same type, so only one holder class is ever created per adapter.
     */
    override fun getItemViewType(position: Int): Int = viewType.value

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder rows with no loaded item are skipped; for QuestionViewHolder only element 0
        // of the mapper's result is bound, so the mapper must yield at least one element for each
        // board.
        getItem(position)?.let { data ->
            when (holder) {
                is P2pQuestionViewHolder -> {
                    holder.bind(position, data)
                    holder.itemView.setOnClickListener { onClickListener.onClick(position, data) }
                }

                is QuestionViewHolder -> holder.bindView(feedViewModelMapper.map(data)[0])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (P2pViewType(viewType)) {
            P2pViewType.AskP2P -> P2pQuestionViewHolder(parent)
            else -> QuestionViewHolder(parent, dependency)
        }
    }
}
