/*
 * Shows a list of boards, binding each one to a BoardViewHolder3 with the module index, its
 * position and the current list size. setData replaces the whole list and rebinds every row.
 */
package app.curate.module2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.teltevo.hot.listeners.BoardClickListener
import com.peldenix.gdny.repository.common.model.Board

class QnaAdapter(val boardClickListener: BoardClickListener?, private val index:Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own list, filled only by setData, so later changes to the caller's list are
     * not seen.
     */
    private val boards = ArrayList<Board>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BoardViewHolder3(parent)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        boards[position].let{
            (holder as BoardViewHolder3).bind(it, index, position, boards.size, boardClickListener)
        }
    }
    /**
     * Each position is its own view type, so a view is never reused for a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    override fun getItemCount(): Int {
        return boards.size
    }
    /**
     * A null list leaves the adapter empty.
     */
    fun setData(list: List<Board>?) {
        boards.clear()
        list?.let { boards.addAll(it) }
        notifyDataSetChanged()
    }
}
