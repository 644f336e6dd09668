/*
 * Shows a list of categories in a RecyclerView and marks one position as selected; subclasses
 * supply only the view holder, whose bind gets the item and a selected flag.
 */
package app.board.feed.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.repository.legacy.model.Category
import com.peldenix.gdny.util.extensions.Position

abstract class CategoryAdapter(private val onClickListener: Position.OnClickListener) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    var selectedIndex: Int = 0
        set(value) {
            // A change rebinds every row so the old and the new selected rows both redraw; setting
            // the same value skips that.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    internal val data = ArrayList<Category>()

    override fun getItemCount() = data.size

    fun setData(list: List<Category>?) {
        data.clear()
        // A null list just leaves the adapter empty.
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(position, data[position], position == selectedIndex)
        holder.itemView.setOnClickListener { onClickListener.onClick(position) }
    }

    abstract class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(position: Int, data: Category, selected: Boolean)
    }
}
