/*
 * Base RecyclerView adapter that keeps items in its own list. setData replaces that list with a
 * copy and redraws everything, while appendData adds items at the end.
 */
package app.tutor.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<ITEM>(var itemLayoutId: Int) : RecyclerView.Adapter<BaseViewHolder<ITEM>>() {
    protected var dataSet = arrayListOf<ITEM>()
        private set

    fun setData(list: List<ITEM>) {
        dataSet = arrayListOf<ITEM>().apply {
            addAll(list)
        }
        notifyDataSetChanged()
    }

    fun appendData(list: List<ITEM>) {
        val previousCount = dataSet.size
        dataSet.addAll(arrayListOf<ITEM>().apply { addAll(list) })
        // With 10 items and 5 appended, positions 10 to 14 are reported as inserted.
        notifyItemRangeInserted(previousCount, list.size)
    }

    override fun getItemCount(): Int = dataSet.size
}
