/*
 * Shows category rows in a RecyclerView and reports taps as Interest values. setItems replaces the
 * whole list. setOnItemClickListener stores one callback, which each bind passes to a new
 * CategoryItemClickListener on the row view. While binding, the holder reads the adapter's
 * viewType to decide whether a checked model is drawn in the accent colour or in grey.
 */
package app.category.selector.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.consulting.members.AppActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.util.extensions.run
import com.peldenix.gdny.util.extensions.setTextColor

class CategorySelectorAdapter : RecyclerView.Adapter<CategorySelectorAdapter.CategoryViewHolder>() {

    private val items: ArrayList<CategorySelectorItemModel> = arrayListOf()
    /**
     * Only DEFAULT and CONSULTING_CODE let a row show as checked; any other value, including null,
     * draws every row grey.
     */
    var viewType: AppActivity.CategoryType? = AppActivity.CategoryType.DEFAULT

    private var onItemClickListener: ((Interest) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder = CategoryViewHolder(parent)

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val model = items[position]
        holder.bind(model, position, onItemClickListener)
    }

    override fun getItemCount(): Int = items.size

    fun setItems(newItems: List<CategorySelectorItemModel>) {
        items.clear()
        items.addAll(newItems)
        // Full refresh with no per-item notifications, so every visible row is bound again.
        notifyDataSetChanged()
    }

    /**
     * Rows that are already bound keep the callback they were given until they are bound again.
     */
    fun setOnItemClickListener(onClickListener: ((Interest) -> Unit)) {
        onItemClickListener = onClickListener
    }

    // region ViewHolder

    inner class CategoryViewHolder(container: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(container.context).inflate(R.layout.item_category_selector, container, false)) {

        fun bind(
                model: CategorySelectorItemModel,
                position: Int,
                listener: ((Interest) -> Unit)?
        ) = with(itemView) {
            findViewById<TextView>(R.id.tv_category)?.run {
                text = model.interest.name
            }

            val isValidCheckedState = when (viewType) {
                AppActivity.CategoryType.DEFAULT,
                AppActivity.CategoryType.CONSULTING_CODE -> model.isChecked
                else -> false
            }

            val colorRes: Int = isValidCheckedState.run(CheckedAccentColorMapper, UncheckedGreyColorMapper)

            findViewById<TextView>(R.id.tv_category)?.run {
                setTextColor(ContextCompat.getColor(itemView.context, colorRes))
            }

            // Replaces the row's listener on every bind, so a recycled view never keeps the
            // previous item's Interest.
            setOnClickListener(CategoryItemClickListener(this@CategoryViewHolder, model, listener))

        }
    }

    // endregion
}
