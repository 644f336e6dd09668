/*
 * Feeds paged sub-home items to typed view holders. Each item's ViewType becomes the integer view
 * type, and that integer is turned back into a ViewType to create the holder. Binding hands the
 * holder the listener registered for its type in listenerMap.
 */
package app.subhome.adapter

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import app.home.subhome.item.SubHomeItem
import app.home.subhome.item.ViewType
import app.home.subhome.item.toViewType
import java.security.InvalidParameterException

class SubHomeAdapter(private val listenerMap: Map<ViewType, SubHomeListener>)
    : PagedListAdapter<SubHomeItem, TypedViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = SubHomeItemDiffCallback()
    }

    override fun getItemViewType(position: Int): Int {
        // A null item, which is what a paging placeholder is, or an item without a view type
        // throws, so every position that is asked for must hold a typed item.
        return when (val listItem = getItem(position)) {
            null -> throw InvalidParameterException("Invalid item: $this for SubHomeItem")
            else -> when (val type = listItem.viewType) {
                null -> throw InvalidParameterException("Invalid item: $this for SubHomeItem")
                else -> type.value
            }
        }
    }

    override fun onBindViewHolder(holder: TypedViewHolder, position: Int) {
        getItem(position).let { item ->
            item?.let {
                // A type with no entry in the map binds with a null listener.
                holder.bind(position, it, listenerMap[holder.type])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedViewHolder {
        val itemType = viewType.toViewType()

        return when (itemType) {
            null -> throw InvalidParameterException("Invalid viewType: $this for SubHomeViewType")
            else -> itemType.createViewHolder(parent) ?: throw InvalidParameterException("Invalid viewType: $this for SubHomeViewType")
        }
    }
}
