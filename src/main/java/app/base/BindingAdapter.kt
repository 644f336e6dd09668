/*
 * Backs a RecyclerView with an in-memory list of items, inflating the same layoutId for every row
 * through ViewModelHolder and pushing each item plus the shared viewModels into that row's data
 * binding.
 */
package app.base

import android.util.ArrayMap
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingAdapter<ITEM, VDB : ViewDataBinding>(private val layoutId: Int, private val viewVariableId: Int?, private val viewModels: ArrayMap<Int,BaseViewModel>) : RecyclerView.Adapter<BindingViewHolder<VDB>>() {

    private val items: MutableList<ITEM> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size

    }

    /**
     * A null list leaves the current items untouched; a non-null one, even an empty one, replaces
     * them all.
     */
    fun replaceItems(viewModelList: List<ITEM>?) {
        viewModelList?.let {
            this.items.clear()
            this.items.addAll(it)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): BindingViewHolder<VDB> {
        return ViewModelHolder(this, parent, layoutId, parent, viewVariableId, viewModels)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<VDB>, position: Int) {
        var item: ITEM

        item = items.get(position)
        holder.bindViewHolder(item)
    }

}
