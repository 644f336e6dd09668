/*
 * Binds a pick section from the first PickBoardItems entry: its title and subtitle, a show-all
 * link, and a horizontal list whose BoardAdapter2 is filled with that entry's items. The interest
 * id is read from the local repository once, when the holder is created, and is later used by the
 * show-all listener.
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

class TelteVoViewHolder4(parent: ViewGroup, val localRepository: LocalRepository, val boardClickListener: BoardClickListener?) : RecyclerView.ViewHolder(parent.inflate(R.layout.layout_curate_module_type_photo_qna)) {
    var adapter: BoardAdapter2? = null
    private var pickBoardItems: List<PickBoardItems>? = null
    val interestId = localRepository.getLong("interest_id")
    fun bindView(position: Int, boards: List<PickBoardItems>?) {
        pickBoardItems = boards
        val view = itemView
        // A new adapter is made on every bind so it carries this bind's position.
        adapter = BoardAdapter2(boardClickListener, position)
        // Only the first pick entry is used; an empty or null list gives empty text.
        view.findViewById<TextView>(R.id.text_pick_title).text = boards?.firstOrNull()?.title ?: ""
        view.findViewById<TextView>(R.id.text_pick_sub_title).text = boards?.firstOrNull()?.description ?: ""
        view.findViewById<TextView>(R.id.text_pick_show_all).setOnClickListener(ShowAllClickListener5(view, this, position, boards))

        adapter?.setData(boards?.firstOrNull()?.items)

        view.findViewById<RecyclerView>(R.id.recycler_module_type_qna).run {
            view.context.run {
                layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                // The RecyclerView stays with this holder across binds, so the margin decoration
                // is added only once instead of stacking.
                if (itemDecorationCount == 0) addItemDecoration(ItemMarginDecoration(this, R.dimen.curate_item_margin_right))

            }
            // Inside run, a plain adapter would mean the RecyclerView's own property, so the
            // holder's field is named explicitly.
            adapter = this@TelteVoViewHolder4.adapter
        }
    }
}
