/*
 * Pages sub-home items for the Paging library by asking LectureViewModel.subList for a page number
 * and size. Each load hands the returned list, or an empty list, to the callback together with the
 * next or previous page from the response meta. The first load always starts at page 1.
 */
package app.subhome.lecture.paging

import androidx.paging.PageKeyedDataSource
import app.home.subhome.item.SubHomeItem
import com.peldenix.gdny.subhome.lecture.ui.LectureViewModel
import com.peldenix.gdny.util.extensions.takeIfNotZero

class LecturePageSource(private val viewModel: LectureViewModel): PageKeyedDataSource<Long, SubHomeItem>() {
    companion object {
        const val PAGE_SIZE = 20
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, SubHomeItem>) {
        // The key is the page number that an earlier load returned as its next page.
        val requestCode = params.key

        viewModel.subList(requestCode, params.requestedLoadSize) { list, meta ->
            val nextPage = meta?.next_page?.takeIfNotZero()

            callback.onResult(list.orEmpty(), nextPage)
        }
    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, SubHomeItem>) {
        val requestCode = params.key

        viewModel.subList(requestCode, params.requestedLoadSize) { list, meta ->
            val prevPage = meta?.prev_page?.takeIfNotZero()

            callback.onResult(list.orEmpty(), prevPage)
        }
    }

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, SubHomeItem>) {
        val requestCode = 1L

        // Only the initial load passes true to subList. Passing null as the previous key means no
        // pages are loaded before page 1.
        viewModel.subList(requestCode, params.requestedLoadSize, true) { list, meta ->
            val nextPage = meta?.next_page?.takeIfNotZero()

            callback.onResult(list.orEmpty(), null, nextPage)
        }
    }
}
