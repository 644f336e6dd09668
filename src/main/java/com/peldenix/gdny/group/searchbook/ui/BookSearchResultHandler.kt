/*
 * Applies one page of book search results to SearchBookActivity. It updates the header text, the
 * result count and the page limit that the scroll listener checks.
 */
package com.peldenix.gdny.group.searchbook.ui

import com.peldenix.gdny.repository.legacy.model.BooksResponse
import com.peldenix.gdny.util.extensions.toSearchBookResult

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_search_book.*

import timber.log.Timber

/** success handler — display the new result + total count + page
 *  metadata, then either replace the current list (page 1) or append
 *  (page > 1). */
internal class BookSearchResultHandler(
        private val activity: SearchBookActivity,
        private val query: String?,
        private val page: Long
) : Consumer<BooksResponse> {
    override fun accept(response: BooksResponse) {
        Timber.d("${response.meta.alert_type}  ${response.meta.status}  searchBookFromLibro = $response")
        activity.text_search_result.text = query?.toSearchBookResult()
        activity.text_search_result_count.text = response.meta.total_count.toString()
        // A missing total_page counts as 1, which stops further paging.
        activity.totalPage = response.meta.total_page ?: 1
        // page is the number captured when the request was sent, so page 1 replaces the list and
        // later pages append to it.
        if (page == 1L) {
            activity.replaceBooks(response.books)
        } else {
            activity.appendBooks(response.books)
        }
    }
}
