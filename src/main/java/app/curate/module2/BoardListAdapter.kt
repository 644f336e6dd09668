/*
 * Feeds a horizontal list of boards into BoardViewHolder2 rows, binding each one with the module
 * index, its position and the list size. setData replaces the whole list and redraws it.
 */
package app.curate.module2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.teltevo.hot.listeners.BoardClickListener
import com.peldenix.gdny.repository.common.model.Board

class BoardListAdapter(val boardClickListener: BoardClickListener?, private val moduleIndex: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data = mutableListOf<Board>()
    override fun getItemCount(): Int = data.size

    /**
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BoardViewHolder2).bind(data[position], moduleIndex,position,data.size, boardClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BoardViewHolder2(parent)
    }

    fun setData(items: List<Board>?) {
        data.clear()
        items?.let { data.addAll(items) }
        notifyDataSetChanged()
    }
}
