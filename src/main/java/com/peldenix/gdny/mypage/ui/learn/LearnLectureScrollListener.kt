/*
 * Drives paging for LearnLectureMoreActivity: at each load-more signal it syncs the view model's
 * page counter and fetches the next lecture page while pages remain.
 */
package com.peldenix.gdny.mypage.ui.learn

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener

class LearnLectureScrollListener internal constructor(layoutManager : LinearLayoutManager, val activity: LearnLectureMoreActivity) : EndlessRecyclerViewScrollListener(layoutManager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        activity.learnLectureMoreViewModel.apply {
            // The counter is reset to the listener's page before stepping, so with page 2 and
            // totalPage 5 it becomes 3 and page 3 is fetched, while page 5 fetches nothing.
            currentPage = page.toLong()
            if(currentPage < totalPage) {
                activity.learnLectureMoreViewModel.apply {
                    currentPage += 1
                    fetchLecture(currentPage, activity.userId)
                }
            }
        }
    }
}
