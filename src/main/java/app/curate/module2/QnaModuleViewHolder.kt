/*
 * Binds a curated QnA module. Its fixed title and a subtitle are formatted with the
 * "interest_name" value read from LocalRepository, and its show-all link is hidden. Below them
 * sits a horizontal list of picks. Each bindView builds a fresh QnaPickAdapter from the mapper and
 * action listener, fills it with the items and attaches it to the inner RecyclerView, replacing
 * whatever the reused view held before.
 */
package app.curate.module2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.curate.module.ItemMarginDecoration
import app.feed.model.BoardMapper
import app.ui.listener.PostActionView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.PickBoardItems
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.inflate

class QnaModuleViewHolder(parent: ViewGroup, val feedViewModelMapper: BoardMapper, val localRepository: LocalRepository, private val actionListener: PostActionView? = null) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.layout_curate_module_type_photo_qna)) {

    /**
     * Keeps the list from the latest bindView call.
     */
    private var items: List<PickBoardItems>? = null


    fun bindView(items: List<PickBoardItems>?) {
        this.items = items
        with(itemView) {
            findViewById<TextView>(R.id.text_pick_title).text = context.getString(R.string.title_qna_wonder_most)

            findViewById<TextView>(R.id.text_pick_sub_title).text = String.format(context.getString(R.string.title_qna_favorite_qna), localRepository.get("interest_name"))

            findViewById<TextView>(R.id.text_pick_show_all).visibility = View.GONE

            // A new adapter per bind means the inner list is rebuilt whenever the outer holder is
            // rebound.
            val adapter = QnaPickAdapter(feedViewModelMapper, actionListener)
            adapter.setData(items)

            findViewById<RecyclerView>(R.id.recycler_module_type_qna).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            // The holder's view is reused across binds, so the margin decoration is added only
            // once; adding it on every bind would stack the margins.
            if (findViewById<RecyclerView>(R.id.recycler_module_type_qna).getItemDecorationCount() == 0) {
                findViewById<RecyclerView>(R.id.recycler_module_type_qna).addItemDecoration(ItemMarginDecoration(context, R.dimen.curate_item_margin_right))
            }
            // The adapter is attached last, after it already holds the items and the layout
            // manager is set.
            findViewById<RecyclerView>(R.id.recycler_module_type_qna).adapter = adapter
        }
    }

}
