/*
 * Shows Board items in a RecyclerView: each bind hands the position, the board and the shared
 * canShowAll flag to BoardViewHolder and attaches a BoardClickListener, which reads that flag from
 * this adapter when clicked.
 */
package app.board.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.repository.common.model.Board

class BoardAdapter(internal val onClickListener: Board.OnClickListener): RecyclerView.Adapter<BoardViewHolder>() {

    private val boards = arrayListOf<Board>()
    internal var canShowAll: Boolean = true

    override fun getItemCount(): Int {
        return boards.size
    }

    /**
     * A null list is ignored, so the old items and the old flag stay in place.
     */
    fun setData(data: List<Board>?, canShowAll: Boolean = true) {
        if (data != null) {
            this.canShowAll = canShowAll
            boards.clear()
            boards.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: BoardViewHolder, position: Int) {
        val board: Board = boards[position]
        holder?.bind(position, board, canShowAll)
        holder.itemView?.setOnClickListener(BoardClickListener(this, position, board))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardViewHolder {
        return BoardViewHolder(parent)
    }
}
