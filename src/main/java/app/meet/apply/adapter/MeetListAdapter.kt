/*
 * Lists Meet items with a single view type and passes the bookmark flag, the three optional
 * callbacks and the apply-mode flag unchanged to every MeetViewHolder it creates. setData replaces
 * the whole list and redraws everything, while addData appends a page and notifies only the new
 * range.
 */
package app.meet.apply.adapter

import android.view.ViewGroup
import com.peldenix.gdny.repository.profile.model.Meet

class MeetListAdapter(
    private val showBookmark: Boolean,
    private val bookmarkListener: ((Boolean, Long) -> Unit)? = null,
    private val itemClickListener: ((Meet) -> Unit)? = null,
    private val detailClickListener: ((Meet) -> Unit)? = null,
    private val isApplyMode: Boolean = true
) :
    androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    private val meets = ArrayList<Meet>()

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        val meet = meets[position]
        (holder as MeetViewHolder).bind(meet)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return MeetViewHolder(parent, showBookmark, bookmarkListener, itemClickListener, detailClickListener, isApplyMode)
    }

    fun setData(data: List<Meet>?) {
        // A null list simply empties the adapter.
        meets.clear()
        data?.let { meets.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * The second argument is the number of items appended, e.g. 10 old
     * plus 5 new gives 5.
     */
    fun addData(newData: List<Meet>) {
        val old = meets.size
        meets.addAll(newData)
        // With 10 old items, the insertion is reported starting at index 10, and index 9 is the
        // item rebound below.
        notifyItemRangeInserted(old, newData.size)
        notifyItemChanged(old - 1) // rebind the item that was last before the insert
    }

    override fun getItemCount(): Int = meets.size
}
