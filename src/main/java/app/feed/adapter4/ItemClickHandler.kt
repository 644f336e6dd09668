package app.feed.adapter4

import android.view.View

// Forwards a click to the holder's item click listener with the bound item
internal class ItemClickHandler(private val holder: FeedItemViewHolder, private val item: Any?) : View.OnClickListener {
    /**
     * Passes the item captured at construction, so a reused holder needs a fresh handler per bind.
     */
    override fun onClick(v: View?) {
        holder.itemClickListener.onItemClick(item)
    }
}
