/*
 * Lists mission boards behind a leading camera entry. setData replaces the backing list,
 * getItemCount adds one slot for that entry, and onCreateViewHolder builds the camera holder for
 * view type 0 and a board holder for any other type. Because the view type equals the position,
 * onBindViewHolder can tell the two apart by holder class and read board index position minus one.
 */
package app.curate.module2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.teltevo.hot.listeners.BoardClickListener
import cta.preview.PreviewType
import com.peldenix.gdny.repository.common.model.Board

class MissionBoardAdapter(
    val boardClickListener: BoardClickListener?,
    private val callToActionListener: (previewType: PreviewType) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val boards: ArrayList<Board> = ArrayList()

    // Every position gets its own view type; only position 0 is treated specially.
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * A null list empties the adapter down to the camera entry alone, and every row is redrawn.
     */
    fun setData(list: List<Board>?) {
        boards.clear()
        list?.let {
            boards.addAll(it)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            // Position 0 is the camera entry, so boards are shifted by one.
            is MissionBoardViewHolder -> holder.bind(boards[position - 1])
            is QnaCameraViewHolder -> holder.bind(PreviewType.MISSION)
            else -> throw IllegalAccessException()
        }
    }

    /**
     * With three boards this gives four positions: 0 for the camera entry and 1 to 3 for boards 0
     * to 2.
     */
    override fun getItemCount(): Int = boards.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> QnaCameraViewHolder(parent, callToActionListener)
            else -> MissionBoardViewHolder(parent, boardClickListener)
        }
    }
}
