/*
 * Feeds Medium items into VodItemHolder tiles for a RecyclerView. It owns a private mutable list:
 * setData replaces its contents and addData appends to it. Both then call notifyDataSetChanged so
 * every visible tile rebinds.
 */
package app.feed.adapter4

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.meet.content.ItemClickListener
import com.peldenix.gdny.repository.legacy.model.Medium

class VodAdapter(
    val itemClickListener: ItemClickListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<Medium> = ArrayList()

    /**
     * Appends to the list, so passing the same items twice shows them twice.
     */
    fun addData(item: List<Medium>) {
        items.addAll(item)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The cast holds because onCreateViewHolder only ever returns VodItemHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VodItemHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VodItemHolder(parent,itemClickListener)
    }

    fun setData(item: List<Medium>) {
        items.clear()
        items.addAll(item)
        notifyDataSetChanged()
    }

}
