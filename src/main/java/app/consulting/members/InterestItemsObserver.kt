/*
 * Pushes each new list of category selector items into the adapter, so the on-screen list follows
 * the view model's LiveData.
 */
package app.consulting.members

import androidx.lifecycle.Observer
import app.category.selector.ui.CategorySelectorAdapter
import app.category.selector.ui.CategorySelectorItemModel

internal class InterestItemsObserver(private val adapter: CategorySelectorAdapter) : Observer<List<CategorySelectorItemModel>> {
    override fun onChanged(items: List<CategorySelectorItemModel>) {
        adapter.setItems(items)
    }

}
