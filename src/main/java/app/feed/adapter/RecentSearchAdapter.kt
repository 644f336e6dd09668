/*
 * Shows recent searches as a RecyclerView with one header row at position 0, followed by the
 * stored search history entries. setData replaces the shared searchHistories list and removeData
 * shrinks it, and each then redraws everything through notifyDataSetChanged. Binding attaches
 * click listeners that forward to the two constructor callbacks: a row body click reports action
 * 0, the row's delete icon reports action 1, and the header's delete-all button calls
 * deleteAlllistener.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.search.database.SearchHistory
import timber.log.Timber

class RecentSearchAdapter(
    private val listener: ((Int, SearchHistory) -> Unit),
    private val deleteAlllistener: (() -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this list, and adapter positions sit one above its indices because of the
     * header row.
     */
    private val searchHistories : ArrayList<SearchHistory> = arrayListOf()

    // One header row precedes the history items when the list is not empty.
    override fun getItemCount(): Int {
        val result = if(searchHistories.size == 0) 0 else searchHistories.size + 1
        Timber.d("getItemCount : $result")
        return result
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // Subtracting one skips the header: with three entries the count is 4, and position 2
            // binds searchHistories[1].
            holder.bind(position, searchHistories[position - 1], listener)
        } else if (holder is HeaderViewHolder) {
            holder.bind(position, deleteAlllistener)
        }
    }

    companion object {
        const val VIEW_RECENTSEARCH_HEADER: Int = 0
        const val VIEW_RECENTSEARCH_ITEM: Int = 1
        const val VIEW_RECENTSEARCH_DELETE: Int = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_RECENTSEARCH_HEADER -> {
                val view = inflater.inflate(R.layout.g_item_search_recent_header, parent, false)
                HeaderViewHolder(view)
            }
            else -> {
                // Any view type other than the header, including VIEW_RECENTSEARCH_ITEM, gets an
                // item row.
                val view = inflater.inflate(R.layout.g_item_search_recent_item, parent, false)
                ItemViewHolder(view)
            }
        }
    }

    /**
     * Removes the first entry equal to data; if none matches, the list is unchanged but a full
     * refresh still runs.
     */
    fun removeData(data: SearchHistory) {
        searchHistories.remove(data)
        Timber.d("removeData : $searchHistories")
        notifyDataSetChanged()
    }

    fun setData(list: List<SearchHistory>?) {
        searchHistories.clear()
        // A null list leaves the history empty, so getItemCount returns 0 and not even the header
        // is shown.
        list?.let { searchHistories.addAll(it) }
        Timber.d("setData : $searchHistories")
        notifyDataSetChanged()
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(
            position: Int,
            searchHistory: SearchHistory,
            listener: (Int, SearchHistory) -> Unit
        ) {
            itemView.findViewById<TextView>(R.id.text_recent_search).apply {
                text = searchHistory.name
            }
            itemView.findViewById<ConstraintLayout>(R.id.button_layout_body).apply {
                setOnClickListener(SearchItemClickListener(listener, searchHistory))
            }
            itemView.findViewById<ImageView>(R.id.button_delete_recent_search).apply {
                setOnClickListener(DeleteItemClickListener(listener, searchHistory))
            }
        }
    }

    /**
     * Only position 0 is the header, which must agree with the minus-one offset in
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int) = if(position == 0) VIEW_RECENTSEARCH_HEADER else VIEW_RECENTSEARCH_ITEM


    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(
            position: Int,
            deleteAlllistener: (() -> Unit)
        ) {
            itemView.findViewById<TextView>(R.id.button_delete_recent_search_all).apply {
                setOnClickListener(DeleteAllClickListener(deleteAlllistener))
            }
        }
    }

}
