/*
 * Posts the category count from a successful response into the view model's LiveData; postValue
 * lets this run off the main thread.
 */
package app.teltevo.hot.viewmodel

import com.peldenix.gdny.repository.legacy.model.CategoryCountResponse
import io.reactivex.functions.Consumer

internal class CategoryCountConsumer(private val viewModel: TelteVoCategoryViewModel) : Consumer<CategoryCountResponse> {
    override fun accept(data: CategoryCountResponse) {
        viewModel.categoryCount.postValue(data.category_count)
    }
}
