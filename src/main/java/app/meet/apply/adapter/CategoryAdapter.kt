/*
 * Shows a list of categories in which one is marked selected. A tap reports the category id
 * outward, makes it the new selection and redraws every row so the highlight moves. setData
 * replaces both the list and the selected id.
 */
package app.meet.apply.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.repository.meet.model.Category

class CategoryAdapter(val clickListener: (Long) -> Unit): RecyclerView.Adapter <RecyclerView.ViewHolder> () {

    private var items: ArrayList<Category> = ArrayList()
    /**
     * Id of the selected category. With the default 0, no row is highlighted unless some category
     * has id 0.
     */
    private var subjectId: Long = 0L

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CategoryViewHolder). bind(items.get(position), subjectId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategoryViewHolder(parent) {
            clickListener(it)
            subjectId = it
            notifyDataSetChanged()
        }
    }

    fun setData(list: List<Category>?, subjectId: Long) {
        items.clear()
        this.subjectId = subjectId
        // A null list leaves the adapter empty, but the selected id is still stored.
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }
}
