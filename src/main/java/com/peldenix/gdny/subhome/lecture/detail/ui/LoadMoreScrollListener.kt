package com.peldenix.gdny.subhome.lecture.detail.ui

import timber.log.Timber

/**
 * Loads the next timeline page when the scroll view reaches its bottom.
 */
internal class LoadMoreScrollListener(private val fragment: LectureDetailFragment) : androidx.core.widget.NestedScrollView.OnScrollChangeListener {
    /**
     * Called when the scroll position of a view changes.
     *
     * @param v          The view whose scroll position has changed.
     * @param scrollX    Current horizontal scroll origin.
     * @param scrollY    Current vertical scroll origin.
     * @param oldScrollX Previous horizontal scroll origin.
     * @param oldScrollY Previous vertical scroll origin.
     */
    override fun onScrollChange(v: androidx.core.widget.NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // canScrollVertically(1) false means no more content below.
        if (v != null && !v.canScrollVertically(1)) {
            (fragment.timeLineViewModel).apply { Timber.d(" current=$currentPage, totalPage=$totalPage") }.let {
                // The page is bumped before the request; with currentPage 3 and totalPage 3 no
                // request is made.
                if (it.currentPage < it.totalPage) {
                    it.currentPage += 1 // 스크롤이 끝에 도달했을때 다음 페이지 요청
                    it.getTimeLineData(it.currentPage)
                }
            }
        }
    }
}
