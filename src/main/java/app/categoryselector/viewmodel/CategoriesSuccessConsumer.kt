/*
 * Converts a fetched interests response into selector rows for the view model's category list.
 */
package app.categoryselector.viewmodel

import app.category.selector.ui.CategorySelectorItemModel
import com.peldenix.gdny.repository.legacy.model.InterestsResponse
import io.reactivex.functions.Consumer

internal class CategoriesSuccessConsumer(private val viewModel: InterestViewModel) : Consumer<InterestsResponse> {
    override fun accept(response: InterestsResponse) {
        // Each interest is marked selected when its id equals the stored category id, and
        // assigning value directly requires the main thread.
        viewModel.categoryItems.value =
            response.interests.map { CategorySelectorItemModel(it, it.id == viewModel.getCategoryId()) }
    }

}
