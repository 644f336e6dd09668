/*
 * Shows a mixed list of header rows and interest-group rows in a RecyclerView. setData replaces
 * the whole list and refreshes it. Each row's viewType picks a header or interest layout and
 * holder, and onBindViewHolder casts the row to the model that matches its holder. Clicks on an
 * interest button go through ItemClickHandler, which calls the supplied listener only for groups
 * whose authentication is empty.
 */
package category.ui

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import category.model.CategoryItemViewModel
import category.model.HeaderItemViewModel
import category.model.ListItem
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.InterestGroupsData
import com.peldenix.gdny.util.extensions.inflate

class CategoryAdapter(private val onItemClickListener: ItemClickListener<InterestGroupsData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing rows; in the shown code only setData changes them.
     */
    private val items = ArrayList<ListItem>()

    override fun getItemViewType(position: Int) = items[position].viewType

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than HEADER (1), including ITEM (2), gets the interest layout and
        // holder.
        return if(viewType == ItemViewType.HEADER.type) {
            val view = parent.inflate(R.layout.g_item_category_seletor_head)
            HeaderViewHolder(view)
        } else {
            val view = parent.inflate(R.layout.g_item_recommend_new)
            InterestViewHolder(view)
        }
    }

    /**
     * The holder's type decides the cast; this works because both the holder and the row come from
     * the same row's viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is InterestViewHolder) {
            val categoryItemViewModel = items[position] as CategoryItemViewModel

            holder.bind(categoryItemViewModel, position, onItemClickListener)
        }
        if(holder is HeaderViewHolder) {
            val headerItemViewModel = items[position] as HeaderItemViewModel

            holder.bind(headerItemViewModel)
        }
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list don't
     * show up; notifyDataSetChanged redraws every row.
     */
    fun setData(data: List<ListItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * The two codes must differ, because onCreateViewHolder compares only against HEADER and sends
     * everything else to the interest holder.
     */
    enum class ItemViewType(val type: Int) {
        HEADER(1),
        ITEM(2)
    }


    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(categoryHeaderItemViewModel: HeaderItemViewModel) {
            itemView.findViewById<TextView>(R.id.text_header_title).apply {
                text = categoryHeaderItemViewModel.title
            }
        }
    }

    class InterestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        fun bind(categoryItemViewModel: CategoryItemViewModel, position: Int, onItemClickListener: ItemClickListener<InterestGroupsData>) {

            with(itemView) {
                findViewById<Button>(R.id.button_interest).apply {
                    text = categoryItemViewModel.categoryName
                }
                // Each bind attaches a new handler, replacing the recycled view's earlier
                // listener, so that a click reports this row's data and position.
                findViewById<Button>(R.id.button_interest).setOnClickListener(ItemClickHandler(itemView, categoryItemViewModel, onItemClickListener, position))
            }

        }
    }
}
