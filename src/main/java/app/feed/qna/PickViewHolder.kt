/*
 * Shows a pick section, which is its title plus a horizontal list of its child items. A
 * BookmarkableBoardAdapter drives the list and receives both the item callback and the bookmark
 * callback.
 */
package app.feed.qna

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.board.adapter.BookmarkableBoardAdapter
import app.ui.decoration.LastItemDecoration
import app.marketplace.model.MarketPlaceModel
import app.marketplace.model.MarketPlacePickChildViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.getDp

class PickViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.layout_pick_holder)) {

    fun bind(
        data: MarketPlaceModel,
        listener: (MarketPlacePickChildViewModel) -> Unit,
        bookmarkListener: (Boolean, MarketPlacePickChildViewModel) -> Unit
    ) {
        itemView.findViewById<TextView>(R.id.tv_information).text = data.pickTitle

        // A new adapter and layout manager are set on every bind, so a recycled holder shows only
        // the current model's children.
        val adapter = BookmarkableBoardAdapter(listener, bookmarkListener)
        adapter.setData(data.childPickItemList)
        itemView.findViewById<RecyclerView>(R.id.recycler_pick_item).layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        itemView.findViewById<RecyclerView>(R.id.recycler_pick_item).adapter = adapter

        // Holders are reused, so the decoration is added only on the first bind. Without the count
        // check, each rebind would stack another 6 dp right offset.
        if (itemView.findViewById<RecyclerView>(R.id.recycler_pick_item).itemDecorationCount == 0) {
            itemView.findViewById<RecyclerView>(R.id.recycler_pick_item).addItemDecoration(
                LastItemDecoration(
                    rightOffset = 6.getDp()
                )
            )
        }
    }
}
