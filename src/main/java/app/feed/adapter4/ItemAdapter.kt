/*
 * Generic list adapter where every row is a FeedItemViewHolder sharing one click listener; items
 * of any type T are handed to bindView unchanged.
 */
package app.feed.adapter4

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.meet.content.ItemClickListener

class ItemAdapter<T>(val itemClickListener: ItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: MutableList<T> = mutableListOf()

    override fun getItemCount(): Int = items.size

    /**
     * The cast holds because onCreateViewHolder creates no other holder type.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as FeedItemViewHolder).bindView(items[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return  FeedItemViewHolder(viewGroup, itemClickListener)
    }

    /**
     * Appends and redraws every row; setData below clears the list first.
     */
    fun addData(item: List<T>) {
        items.addAll(item)
        notifyDataSetChanged()
    }

    fun setData(item: List<T>) {
        items.clear()
        items.addAll(item)
        notifyDataSetChanged()
    }
}
