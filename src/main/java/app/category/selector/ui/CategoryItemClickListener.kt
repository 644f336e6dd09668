/*
 * Forwards a click on a category row to the optional callback with that row's Interest, and does
 * nothing when no callback was set.
 */
package app.category.selector.ui

import android.view.View
import com.peldenix.gdny.repository.common.model.Interest

class CategoryItemClickListener(
        private val holder: CategorySelectorAdapter.CategoryViewHolder,
        private val item: CategorySelectorItemModel,
        private val listener: ((Interest) -> Unit)?
) : View.OnClickListener {

    override fun onClick(v: View?) {

        listener?.invoke(item.interest)
    }
}
