/*
 * Same pattern as the category list, but for Interest items. A tap passes the interest id to the
 * outer callback, stores it as the selection and rebinds all rows so only the matching one is
 * highlighted.
 */
package app.meet.apply.adapter

import android.view.ViewGroup
import com.peldenix.gdny.repository.common.model.Interest

class InterestAdapter(val clickListener: (Long) -> Unit): androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    private var items: ArrayList<Interest> = ArrayList()
    /**
     * Selected interest id. With the default 0, no row is highlighted unless an interest has id 0.
     */
    private var categoryId: Long = 0L

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        (holder as InterestViewHolder).bind(items.get(position), categoryId)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return InterestViewHolder(parent) {
            clickListener(it)
            categoryId = it
            notifyDataSetChanged()
        }
    }

    /**
     * A null list leaves the adapter empty, but the selected id is still stored.
     */
    fun setData(list: List<Interest>?, categoryId: Long) {
        items.clear()
        this.categoryId = categoryId
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }
}
