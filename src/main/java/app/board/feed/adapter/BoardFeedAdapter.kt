/*
 * Shows a list of ContentPage entries, rendering each page's board in a FifteenResponseViewHolder;
 * setData replaces the whole list and redraws every row.
 */
package app.board.feed.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.curate.module2.FifteenResponseViewHolder
import app.meet.content.ContentPage

class BoardFeedAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: MutableList<ContentPage> = mutableListOf()

    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FifteenResponseViewHolder).bindView(items[position].board)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FifteenResponseViewHolder(parent)
    }

    /**
     * Copies the given pages into the adapter's own list, then redraws all rows without diffing.
     */
    fun setData(item: List<ContentPage>) {
        items.clear()
        items.addAll(item)
        notifyDataSetChanged()
    }
}
