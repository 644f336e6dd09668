/*
 * Adapts a flat list of MaterialPickItemViewModel entries to a RecyclerView. Each row's numeric
 * view type picks its holder through BoardViewType, and the holder is bound with the row's view
 * model and the matching constructor listener. Holders whose rows carry a nested list are recorded
 * by position, so a single inner item can be refreshed later.
 */
package app.feed.adapter3

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feed.holder.BannerItemViewModel
import app.feed.holder.BannerViewHolder
import app.feed.holder.BoardViewHolder
import app.feed.holder.ModuleTypeBClickListener
import app.feed.holder.ModuleTypeBViewHolder
import app.feed.holder.ModuleTypeBBoardListViewModel
import app.feed.holder.ModuleTypeCClickListener
import app.feed.holder.ModuleTypeCViewHolder
import app.feed.holder.ModuleTypeCBoardListViewModel
import app.material.pick.TypeABoardWithAllButtonViewModel
import app.material.pick.MaterialPickItemViewModel
import app.feed.api.FeedTarget
import app.home.item.TypeABoardItemViewModel
import app.home.item.TypeAListener
import app.home.item.TypeAViewHolder

class BoardFeedAdapter (
        private val bannerListener: BannerViewHolder.OnBannerClickListener? = null,
        private val boardListener: TypeAListener<TypeABoardItemViewModel>? = null,
        private val boardItemListener: TypeAListener<TypeABoardWithAllButtonViewModel>? = null,
        private val shortcutListener: ModuleTypeBClickListener? = null,
        private val quarovexListener: ModuleTypeCClickListener? = null ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: ArrayList<MaterialPickItemViewModel> = arrayListOf()
    // holders that own a nested list, keyed by adapter position
    private val childAdapters: SparseArray<RecyclerView.ViewHolder> = SparseArray()
    private fun getItem(position: Int) = items[position]

    override fun getItemCount(): Int = items.size

    /**
     * An entry with no view type yields 0, which no BoardViewType constant carries, so creating
     * that row throws.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType?.value ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewModel: FeedTarget? = getItem(position).itemViewModel
        // Each branch casts the view model to the type its holder expects, so a null or mismatched
        // view model for a row's view type throws.
        when (holder) {
            is BoardViewHolder -> (itemViewModel as TypeABoardWithAllButtonViewModel).let { holder.bind(position, it, boardItemListener) }
            is TypeAViewHolder -> (itemViewModel as TypeABoardItemViewModel).let { holder.bind(position, it, boardListener) }
            is ModuleTypeBViewHolder -> (itemViewModel as ModuleTypeBBoardListViewModel).let { holder.bind(position, it, shortcutListener).apply { childAdapters.put(position, holder) } }
            is ModuleTypeCViewHolder -> (itemViewModel as ModuleTypeCBoardListViewModel).let { holder.bind(position, it, quarovexListener).apply { childAdapters.put(position, holder) } }
            is BannerViewHolder -> (itemViewModel as BannerItemViewModel).let { holder.bind(position, it, bannerListener) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // For example, 3 resolves to A3 and builds a ModuleTypeBViewHolder, while an unknown value
        // gets null and the RuntimeException.
        return BoardViewType.get(viewType)?.createViewHolder(parent) ?: run { throw RuntimeException("viewHolder is null") }
    }

    /**
     * Refreshes only the inner item at itemPosition in the holder recorded for the outer row
     * position. No recorded holder, another holder kind or a null inner adapter means nothing
     * happens.
     */
    fun childRecyclerAdapterNotifyDataSetChanged(position: Int, itemPosition: Int) {
        when (val holder = childAdapters.get(position)) {
            is ModuleTypeBViewHolder -> holder.adapter?.notifyItemChanged(itemPosition)
            is ModuleTypeCViewHolder -> holder.adapter?.notifyItemChanged(itemPosition)
        }
    }

    /**
     * The contents are replaced in place and every visible row is rebound, since no per-item diff
     * is computed.
     */
    fun setItems(list: List<MaterialPickItemViewModel>) {
        this.items.clear()
        this.items.addAll(list)

        notifyDataSetChanged()
    }
}
