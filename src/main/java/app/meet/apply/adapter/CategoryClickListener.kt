/*
 * Forwards a tap on a category label to its holder's callback, passing the id of the category
 * captured at bind time.
 */
package app.meet.apply.adapter

import com.peldenix.gdny.repository.meet.model.Category

class CategoryClickListener(private val holder: CategoryViewHolder, private val category: Category, private val categoryId: Long): android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        holder.clickListener(category.id)
    }
}
