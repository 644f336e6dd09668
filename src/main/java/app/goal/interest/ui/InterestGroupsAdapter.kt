/*
 * Shows interest groups as a list of toggle buttons and reports taps through a callback that takes
 * the code id, name and row position. setData replaces the whole list and redraws it. Because row
 * views are recycled, each bind resets the button's selection, text, tag and click handler.
 */
package app.goal.interest.ui

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.InterestGroupsData
import com.peldenix.gdny.util.extensions.inflate

class InterestGroupsAdapter (
    val listener: (Long, String, Int) -> Unit,
    private val mode: Int?) : RecyclerView.Adapter<InterestGroupsAdapter.ViewHolder>() {
    private var items: ArrayList<InterestGroupsData> = ArrayList()

    override fun getItemCount(): Int = items.size

    /**
     * A null list clears the adapter instead of keeping the old items; the full redraw is needed
     * because no item-level change is reported.
     */
    fun setData(list: List<InterestGroupsData>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items[position].let {
            holder.bind(it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.g_item_recommend_new))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // lets the click listener reach the adapter's callback
        val adapter = this@InterestGroupsAdapter

        fun bind(data: InterestGroupsData, position: Int) {
            // Selection is reset first so a recycled row never keeps the previous item's state;
            // with a null mode or any mode other than 1 or 3, every button starts unselected.
            when(mode) {
                // only modes 3 and 1 keep a preselected interest selected
                3,
                1 -> {
                    itemView.findViewById<Button>(R.id.button_interest).isSelected = false
                    data.selected?.let {
                        if (it) itemView.findViewById<Button>(R.id.button_interest).isSelected = true
                    }
                }
                else -> itemView.findViewById<Button>(R.id.button_interest).isSelected = false
            }

            itemView.findViewById<Button>(R.id.button_interest).text = data.name
            itemView.findViewById<Button>(R.id.button_interest).tag = data

            // A new listener is made on each bind so that it captures this row's current data and
            // position.
            itemView.findViewById<Button>(R.id.button_interest).setOnClickListener(InterestClickListener(this, data, position))
        }
    }
}
