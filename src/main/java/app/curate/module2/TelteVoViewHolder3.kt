/*
 * Binds a curated Q&A module. The first pick's title and description fill the header, its boards
 * feed a new QnaAdapter in a horizontal RecyclerView, and "show all" opens the sub-home screen for
 * the interest id read from local storage.
 */
package app.curate.module2

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.curate.module.ItemMarginDecoration
import app.teltevo.hot.listeners.BoardClickListener
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.PickBoardItems
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.inflate

class TelteVoViewHolder3(parent: ViewGroup, val localRepository: LocalRepository, val boardClickListener: BoardClickListener?): RecyclerView.ViewHolder(parent.inflate(R.layout.layout_curate_module_type_photo_qna)) {
    private var pickItems: List<PickBoardItems>? = null
    var adapter: QnaAdapter? = null
    /**
     * This is read once per holder under "interest_id", so a later change to the stored value does
     * not reach this holder.
     */
    val interestId = localRepository.getLong("interest_id")
    fun bindView(position: Int, items: List<PickBoardItems>?){
        pickItems = items
        // A new adapter is built on every bind and carries the module position as the index handed
        // to each board.
        adapter = QnaAdapter(boardClickListener, position)
        // Only the first pick in the list supplies the title, subtitle and boards. A null or empty
        // list gives empty texts.
        itemView.findViewById<TextView>(R.id.text_pick_title).text = items?.firstOrNull()?.title ?: ""
        itemView.findViewById<TextView>(R.id.text_pick_sub_title).text = items?.firstOrNull()?.description ?: ""
        itemView.findViewById<TextView>(R.id.text_pick_show_all).setOnClickListener(ShowAllClickListener4(itemView, this@TelteVoViewHolder3, position, items))
        adapter?.setData(items?.firstOrNull()?.items)
        itemView.findViewById<RecyclerView>(R.id.recycler_module_type_qna).let {
            it.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            // The count check stops each rebind from adding another margin decoration to the
            // reused RecyclerView.
            if (itemView.findViewById<RecyclerView>(R.id.recycler_module_type_qna).itemDecorationCount == 0) it.addItemDecoration(ItemMarginDecoration(itemView.context, R.dimen.curate_item_margin_right))
            it.adapter = adapter
        }
    }
}
