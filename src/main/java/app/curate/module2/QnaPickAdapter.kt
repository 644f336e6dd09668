/*
 * Feeds QnA picks into a RecyclerView. It keeps its own copy of the list and creates a
 * QnaModuleViewHolder2 for each row, binding each item together with the list's total size.
 */
package app.curate.module2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feed.model.BoardMapper
import app.ui.listener.PostActionView
import com.peldenix.gdny.repository.legacy.model.PickBoardItems

class QnaPickAdapter(val feedViewModelMapper: BoardMapper, private val actionListener: PostActionView?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<PickBoardItems>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as QnaModuleViewHolder2).bind(items[position], items.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        QnaModuleViewHolder2(parent, feedViewModelMapper, actionListener)

    override fun getItemViewType(position: Int): Int {
        // Returning the position gives every row its own view type, so a holder is never reused
        // for a different position. onCreateViewHolder ignores the type.
        return position
    }

    /**
     * A null list clears the adapter, and every call triggers a full redraw rather than per-item
     * changes.
     */
    fun setData(list: List<PickBoardItems>?) {
        items.clear()
        items.addAll(list ?: emptyList())
        notifyDataSetChanged()
    }
}
