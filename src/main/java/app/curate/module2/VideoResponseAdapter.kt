/*
 * Adapter for the answer preview row: position 0 is an add-answer cell and each later position
 * shows one answer board. Every cell receives the parent boardId, so every tap leads to the same
 * reply list screen.
 */
package app.curate.module2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.repository.common.model.Board

internal class VideoResponseAdapter(
    val boardId: Long
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<Board>()

    override fun getItemCount(): Int {
        return 1 + items.size // 답변 추가 아이템
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type; only position 0 creates VideoResponseAddViewHolder.
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> VideoResponseAddViewHolder(parent)
        else -> VideoResponseViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VideoResponseAddViewHolder -> {
                holder.bind(boardId)
            }
            is VideoResponseViewHolder -> {
                val data = items[position - 1] // 아이템 인덱스가 -1된다(답변 추가 아이템 때문에)
                holder.bind(data, boardId)
            }
            else -> throw IllegalAccessException()
        }
    }

    fun setData(data: List<Board>?) {
        items.clear()
        // Passing null leaves only the add cell.
        data?.run { items.addAll(data) }

        notifyDataSetChanged()
    }
}
