/*
 * Copies each page's total count into the view model's totalCount LiveData.
 */
package app.talvaren.feed.morelist

import app.talvaren.feed.morelist.TalvarenMoreListViewModel.ItemsResponse

internal class TotalCountConsumer(private val viewModel: TalvarenMoreListViewModel) : io.reactivex.functions.Consumer<ItemsResponse> {

    override fun accept(t: ItemsResponse) {
        val totalCount: Long? = if (t.totalCount != null) t.totalCount else t.items?.size?.toLong()
        // Falls back to the item count, then to zero. For example, a null count with 7 items gives
        // 7, and all-null fields give 0.
        viewModel.totalCount.value = if (totalCount != null) totalCount else 0
    }
}
