/*
 * Shows a list of category names and reports a tap on a row as that row's position. Checked items
 * are drawn in the accent color and all others in grey_900. setItems replaces the whole list and
 * redraws every row. setOnItemClickListener stores the callback that each row picks up the next
 * time it is bound.
 */
package app.tutor.classlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.textColor

class CategorySelectorAdapter
    :  RecyclerView.Adapter<CategorySelectorAdapter.CategorySelectorViewHolder>() {

    class CategorySelectorViewHolder(container: ViewGroup)
        :  RecyclerView.ViewHolder(LayoutInflater.from(container.context).inflate(R.layout.item_category_selector, container, false)) {

        fun bind(model: TutorSelectorItemModel, i: Int,  l: ((Int?) -> Unit)?) {
            itemView.findViewById<TextView>(R.id.tv_category)?.also {
                it.text = model.name
            }
            itemView.findViewById<TextView>(R.id.tv_category)?.also {
                it.textColor = ContextCompat.getColor(itemView.context, if (model.isChecked) R.color.colorAccent else R.color.grey_900)
            }
            // The position is captured at bind time. Because setItems redraws every row, the
            // captured position matches the current list.
            itemView.setOnClickListener(ItemClickListener(model, l, i))
        }
    }

    // Null until setOnItemClickListener runs. Rows bound before then ignore taps until they are
    // bound again.
    private var onItemClickListener: ((Int?) -> Unit)? = null

    private val items = mutableListOf<TutorSelectorItemModel>()

    override fun getItemCount(): Int = items.count()

    override fun onBindViewHolder(holder: CategorySelectorViewHolder, i: Int) {
        holder.bind(items[i], i, onItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): CategorySelectorViewHolder = CategorySelectorAdapter.CategorySelectorViewHolder(parent)

    fun setItems(newItems: List<TutorSelectorItemModel>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    // Rows already on screen keep the listener they captured, so call this before setItems.
    fun setOnItemClickListener(onClickListener: (i: Int?) -> Unit) {
        onItemClickListener = onClickListener
    }
}
