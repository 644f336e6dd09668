/*
 * Binds a pick section. The first PickBoardItems entry supplies the title, the subtitle and the
 * boards for a horizontal list, and a show-all link reports to showAllListener. Each bindView call
 * builds a fresh BoardAdapter, fills it, sets up the RecyclerView and attaches the adapter last.
 */
package app.curate.module2

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.curate.module.ItemMarginDecoration
import app.teltevo.hot.listeners.BoardFollowListener
import app.teltevo.hot.listeners.ShowAllListener
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.PickBoardItems
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.inflate

class PickBoardViewHolder(parent: ViewGroup, val localRepository: LocalRepository, val boardClickListener: BoardFollowListener?, internal val showAllListener: ShowAllListener?) : RecyclerView.ViewHolder(
    parent.inflate(R.layout.layout_curate_module_type_photo_qna)
) {

    private var items: MutableList<PickBoardItems>? = null
    var adapter: BoardAdapter? = null

    fun bindView(sectionIndex: Int, items: MutableList<PickBoardItems>?) {
        this.items = items
        //adapter 셋팅
        adapter = BoardAdapter(boardClickListener, sectionIndex)
        //view binding
        itemView.findViewById<TextView>(R.id.text_pick_title)
            .also {
                // An empty list is treated like a null one.
                it.text = items?.firstOrNull()?.title?:""
            }
        itemView.findViewById<TextView>(R.id.text_pick_sub_title)
            .also {
                it.text = items?.firstOrNull()?.description?:""
            }

        // sectionIndex goes into the listener's position parameter.
        itemView.findViewById<TextView>(R.id.text_pick_show_all).setOnClickListener(
            ShowAllClickListener(this, sectionIndex, items)
        )

        // adapter is non-null here because it was just assigned. A null or empty items list gives
        // an empty adapter.
        adapter?.setData(items?.firstOrNull()?.items)
        itemView.findViewById<RecyclerView>(R.id.recycler_module_type_qna).also {
            // The layout manager is replaced on every bind with a new horizontal, non-reversed
            // one.
            it.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        }
        // A reused holder keeps its decorations across binds, so the margin decoration is added
        // only when none exists; otherwise the margins would stack.
        if(itemView.findViewById<RecyclerView>(R.id.recycler_module_type_qna).itemDecorationCount == 0) {
            itemView.findViewById<RecyclerView>(R.id.recycler_module_type_qna).also {
                it.addItemDecoration(
                    ItemMarginDecoration(
                        itemView.context,
                        R.dimen.curate_item_margin_right
                    )
                )
            }
        }
        itemView.findViewById<RecyclerView>(R.id.recycler_module_type_qna).also {
            it.adapter = adapter
        }
    }
}
