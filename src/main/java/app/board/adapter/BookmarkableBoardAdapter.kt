/*
 * Shows a flat list of pick items, each drawn by a PickViewHolder and bound with the click and
 * bookmark listeners. There is a single view type, so the cast in onBindViewHolder always matches
 * what onCreateViewHolder made. setData replaces the whole list and redraws every row.
 */
package app.board.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.board.pickable.PickViewHolder
import app.marketplace.model.MarketPlacePickChildViewModel

class BookmarkableBoardAdapter(
        private val listener:(MarketPlacePickChildViewModel)->Unit,
        private val bookmarkListener:(bookmarked:Boolean,MarketPlacePickChildViewModel)->Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = ArrayList<MarketPlacePickChildViewModel>()

    override fun getItemCount():Int = this@BookmarkableBoardAdapter.items.size

    override fun onBindViewHolder(holder:RecyclerView.ViewHolder,position:Int) {
        (holder as PickViewHolder).bind(this@BookmarkableBoardAdapter.items[position],listener,bookmarkListener)
    }

    override fun onCreateViewHolder(parent:ViewGroup,viewType:Int):RecyclerView.ViewHolder = PickViewHolder(parent)

    /**
     * Passing null leaves the adapter empty rather than keeping the old rows.
     */
    fun setData(list:List<MarketPlacePickChildViewModel>?) {
        this@BookmarkableBoardAdapter.items.clear()
        if (list != null) this@BookmarkableBoardAdapter.items.addAll(list)
        // No diffing is done, so every visible row rebinds after each call.
        this@BookmarkableBoardAdapter.notifyDataSetChanged()
    }
}
