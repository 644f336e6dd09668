/*
 * Adapter for a list of board answers with a fixed add row at position 0. setData replaces the
 * whole list and redraws everything.
 */
package app.teltevo.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.repository.common.model.Board

class QnaVideoAdapter(val boardId: Long) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val data: ArrayList<Board> = arrayListOf()

    // One extra row at position 0 for the add-video item
    override fun getItemCount(): Int {
        // Three boards give four rows, and an empty or null list still shows the add row.
        return data.count() + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Data rows are shifted by one for the add row, so position 2 binds data[1].
        when(holder){
            is PlusHomeVideoViewHolder -> holder.bind(data[position-1], boardId)
            is VideoAddViewHolder -> holder.bind(boardId)
            else -> throw IllegalAccessException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type equals position (see getItemViewType), so only position 0 creates the add row.
        return when(viewType){
            0 ->{
                VideoAddViewHolder(parent)
            }
            else -> {
                PlusHomeVideoViewHolder(parent)
            }
        }
    }

    /**
     * Null is treated like an empty list.
     */
    fun setData(list: List<Board>?){
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
