/*
 * Shows a curated module row: the title and subtitle come from the first PickBoardItems entry, and
 * its boards appear in a horizontal list. A new BoardListAdapter is built on every bind, with the
 * module position as its module index. The show-all link reports a QUEST tap through
 * showAllListener.
 */
package app.curate.module2

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.curate.module.ItemMarginDecoration
import app.teltevo.hot.listeners.BoardClickListener
import app.teltevo.hot.listeners.ShowAllListener
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.PickBoardItems
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.inflate

class PickBoardViewHolder2(
    parent: ViewGroup,
    val localRepository: LocalRepository,
    val boardClickListener: BoardClickListener?,
    val showAllListener: ShowAllListener?
) : RecyclerView.ViewHolder(parent.inflate(R.layout.layout_curate_module_type_photo_qna)) {

    private var items: MutableList<PickBoardItems>? = null
    var adapter: BoardListAdapter? = null

    fun bindView(hotPosition: Int, items: MutableList<PickBoardItems>?) {
        this.items = items
        adapter = BoardListAdapter(boardClickListener = boardClickListener, moduleIndex = hotPosition)
        // An empty or null list leaves the title and subtitle blank.
        itemView.findViewById<TextView>(R.id.text_pick_title).text = items?.firstOrNull()?.title ?: ""
        itemView.findViewById<TextView>(R.id.text_pick_sub_title).text = items?.firstOrNull()?.description ?: ""

        itemView.findViewById<TextView>(R.id.text_pick_show_all).setOnClickListener(ShowAllClickListener2(this, hotPosition, items))

        // Only the first entry's boards are shown; a null or empty list gives an empty row.
        adapter?.setData(items?.firstOrNull()?.items)
        itemView.findViewById<RecyclerView>(R.id.recycler_module_type_qna).apply {
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            // This check keeps a recycled holder from stacking another margin decoration each time
            // it is rebound.
            if (itemDecorationCount == 0) {
                addItemDecoration(ItemMarginDecoration(itemView.context, R.dimen.curate_item_margin_right))
            }
            // The qualifier is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@PickBoardViewHolder2.adapter
        }
    }
}
