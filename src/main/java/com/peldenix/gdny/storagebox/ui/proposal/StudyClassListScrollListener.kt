/*
 * Paging hook for the class list. It reads and updates the shared currentPage in the view model
 * and requests the next page until totalPage is reached.
 */
package com.peldenix.gdny.storagebox.ui.proposal

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener

class StudyClassListScrollListener(private val fragment: StorageBoxLearnStudyClassListFragment, layoutManager: LinearLayoutManager) : EndlessRecyclerViewScrollListener(layoutManager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        fragment.learnRequestListViewModel.currentPage = page.toLong()

        // Example: with page 2 and totalPage 5, currentPage becomes 3 and page 3 is requested.
        // With page 5 and totalPage 5, currentPage stays 5 and nothing is requested.
        if(page.toLong() < fragment.learnRequestListViewModel.totalPage) {
            fragment.run {
                learnRequestListViewModel.currentPage += 1
                requestStudyClassList(learnRequestListViewModel.currentPage)
            }

        }
    }
}
