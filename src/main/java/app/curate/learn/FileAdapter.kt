/*
 * Holds its own copy of a Board list and makes one FileItemViewHolder per entry, binding each one
 * with the module index and its row position.
 */
package app.curate.learn

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.meet.content.ContentClickListener
import com.peldenix.gdny.repository.common.model.Board

class FileAdapter(
    val boardClickListener: ContentClickListener?,
    val moduleIndex: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val boards = arrayListOf<Board>()

    override fun getItemCount() = boards.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FileItemViewHolder).bind(boards[position], moduleIndex, position, boardClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FileItemViewHolder(parent)
    }

    fun setData(list: List<Board>?) {
        // A null list leaves the adapter empty, and the full refresh runs in both cases.
        boards.clear()
        list?.let {
            boards.addAll(it)
        }
        notifyDataSetChanged()
    }
}
