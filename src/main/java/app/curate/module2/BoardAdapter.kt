/*
 * Adapter that shows its own copy of the given boards. It binds each row with the board, the
 * section index, the row position and the follow listener.
 */
package app.curate.module2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.teltevo.hot.listeners.BoardFollowListener
import com.peldenix.gdny.repository.common.model.Board

class BoardAdapter(val boardClickListener: BoardFollowListener?, private val sectionIndex: Int): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var boards = ArrayList<Board>()
    override fun getItemCount(): Int {
        return this.boards.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates HashFollowViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HashFollowViewHolder).bind(boards[position], sectionIndex, position, boardClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HashFollowViewHolder(parent)
    }

    /**
     * Replaces the whole contents; a null list leaves the adapter empty. Every row is then
     * redrawn.
     */
    fun setData(items: List<Board>?) {
        boards.clear()
        items?.let {
            boards.addAll(it)
        }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
