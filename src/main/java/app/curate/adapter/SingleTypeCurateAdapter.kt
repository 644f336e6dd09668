/*
 * Shows a list of curation items in which every row is a QuarovexViewHolder, bound with its
 * position, its item and the optional event listener. setData swaps in a new list, or an empty one
 * when given null, and refreshes all rows.
 */
package app.curate.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.curate.model.CurateItemViewModel
import app.curate.module.CurateActionListener
import app.curate.module.QuarovexViewHolder

/**
 * Every row uses QuarovexViewHolder; the view type is ignored.
 */
class SingleTypeCurateAdapter(private val eventListener: CurateActionListener? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<CurateItemViewModel>()

    override fun getItemCount(): Int {
        return items.size
    }



    /**
     * The cast holds because onCreateViewHolder only ever creates a QuarovexViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as QuarovexViewHolder).bind(position, items[position], eventListener)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return QuarovexViewHolder(parent)
    }

    fun setData(list: List<CurateItemViewModel>?) {
        items.clear()
        list?.apply {
            items.addAll(this)
        }
        notifyDataSetChanged()
    }
}
