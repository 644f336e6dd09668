/*
 * Feeds a list of Board items to a RecyclerView. Each item is bound through a BoardViewHolder
 * along with the row position given at construction and the current list size. setData replaces
 * the whole list and redraws it.
 */
package app.curate.module2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.teltevo.hot.listeners.BoardClickListener
import com.peldenix.gdny.repository.common.model.Board

class BoardAdapter2(val boardClickListener: BoardClickListener?, private val position: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val boards: ArrayList<Board> = arrayListOf()
    override fun getItemCount(): Int {
        return boards.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BoardViewHolder).bind(boards[position], this.position, position, boards.size, boardClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BoardViewHolder(parent)
    }

    /**
     * Each position gets its own view type, so a recycled holder is reused only at the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun setData(data: List<Board>?) {
        boards.clear()
        data?.let { boards.addAll(it) }
        notifyDataSetChanged()
    }
}
