/*
 * RecyclerView adapter for found-ID rows. The list is replaced rather than changed in place:
 * appendData builds a new list with the extra items and notifies only the inserted range, while
 * prependData swaps in a copy of the given list and refreshes every row. Each bound row shows the
 * masked ID and join day and reports its position on click.
 */
package app.login.findid

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.login.model.IdResult
import com.peldenix.gdny.util.extensions.inflate

class IdListAdapter(private val onItemClick: (Int) -> Unit) : RecyclerView.Adapter<IdListAdapter.ViewHolder>() {
    private var items: List<IdResult> = ArrayList()

    fun appendData(dataSet: List<IdResult>) {
        // The size before appending is where the insert starts; for example, 3 old items plus 2
        // new ones notifies positions 3 to 4.
        val oldSize = itemCount
        val appendedList = items.plus(dataSet)

        items = appendedList
        notifyItemRangeInserted(oldSize, dataSet.size)
    }

    fun prependData(list: List<IdResult>?) {
        // A null list leaves the adapter empty.
        items = emptyList()
        list?.let { items = ArrayList(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder?.bind(position, items.get(position), onItemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_find_id_view))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int, userIds: IdResult, listener: (Int) -> Unit) {

            itemView.findViewById<TextView>(R.id.text_id).let {
                it.text = userIds.mb_mask_id
            }
            itemView.findViewById<TextView>(R.id.text_join_day).let {
                it.text = userIds.mb_join_day
            }

            itemView.setOnClickListener(IdClickListener(userIds, listener, position))
        }

    }

}
