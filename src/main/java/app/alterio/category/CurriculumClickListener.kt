/*
 * Moves the curriculum highlight to the clicked row. It clears the adapter's stored view, selects
 * the clicked one, records that view and its position in the adapter so later binds and clicks
 * agree, then reports the category.
 */
package app.alterio.category

import android.view.View
import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.Category

internal class CurriculumClickListener(val view: View, val holder: CurriculumAdapter.CurriculumViewHolder, val category: Category, val checked: Boolean, val listener: (Category) -> Unit, val position: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        holder.adapter.selectedView?.isSelected = false
        view.isSelected = true

        holder.adapter.selectedView = view
        holder.adapter.selectedItemPosition = position

        this.view.findViewById<TextView>(R.id.tv_curriculum).isSelected = true

        listener.invoke(category)
    }
}
