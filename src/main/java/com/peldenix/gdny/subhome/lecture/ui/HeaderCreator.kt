/*
 * Builds the paging header item, titled from the view model and offering recent and popular
 * filters with recent preselected, then adds it to the page's items and caches it on the view
 * model.
 */
package com.peldenix.gdny.subhome.lecture.ui

import app.subhome.adapter.LectureFilter
import app.home.subhome.item.SubHomePagingHeaderItem as PagingHeaderItem

internal class HeaderCreator(private val parent: PagingPageHandler) : () -> Unit {

    override fun invoke() {
        // parent is the page handler, and two more hops reach the PagingLoader that holds the view
        // model.
        val viewModel = parent.parent.parent.viewModel
        val header = PagingHeaderItem(
            "lecture_paging_header",
            viewModel.headerTitle(),
            listOf(LectureFilter.RECENT, LectureFilter.POPULAR),
            LectureFilter.RECENT
        )
        parent.items.add(header)
        viewModel.header = header
    }
}
