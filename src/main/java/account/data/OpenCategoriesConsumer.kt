/*
 * Sets the view model's openCategories from the response's open_category_cnt when that field is
 * not null; otherwise the old value is kept.
 */
package account.data

import com.peldenix.gdny.repository.photo_qna.model.OpenCategoryCntResponse
import io.reactivex.functions.Consumer

internal class OpenCategoriesConsumer(private val viewModel : LoungeViewModel) : Consumer<OpenCategoryCntResponse>{
    override fun accept(t: OpenCategoryCntResponse) {
        t.open_category_cnt?.let {
            viewModel.openCategories.value = it
        }
    }
}
