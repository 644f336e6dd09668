/*
 * Builds a scroll handler that pages the quest timeline. It acts only when the pager is on item 1
 * and the scroll view is at the bottom of its content. It then raises timeLineCurrentPage and
 * loads the board while pages remain.
 */
package com.peldenix.gdny.quest.detail.ui

import android.view.View
import androidx.core.widget.NestedScrollView
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.detail.adapter.DynamicHeightViewPager

// Loads the next timeline page once the timeline tab has been scrolled to its end
class TimelineActionProvider(private val fragment: QuestDetailFragment) : () -> () -> Unit {
    override fun invoke(): () -> Unit {
        return {
            val scrollView = fragment.view?.findViewById<NestedScrollView>(R.id.scroll_view)

            scrollView?.apply {
                if (scrollView.childCount > 0) {
                    if(fragment.requireView().findViewById<DynamicHeightViewPager>(R.id.viewpager_quest_detail).currentItem == 1) {
                        var view = scrollView.getChildAt(0) as View
                        // The end is the larger bottom of the scroll content and the pager. For
                        // example, a child bottom of 2000 and a pager bottom of 1800 give 2000,
                        // which is reached once height 800 plus scrollY 1200 equals 2000.
                        var maxBottom =
                            Math.max(view.bottom, fragment.requireView().findViewById<DynamicHeightViewPager>(R.id.viewpager_quest_detail).bottom)
                        if (maxBottom <= scrollView.height + scrollView.scrollY) {
                            timber.log.Timber.d("!! current=" + fragment.detailViewModel.timeLineCurrentPage + ", totalPage=" + fragment.detailViewModel.timeLineTotalPage)
                            // At current 2 of total 3, one event moves to page 3; after that,
                            // later events stop at this guard.
                            if (fragment.detailViewModel.timeLineCurrentPage < fragment.detailViewModel.timeLineTotalPage) {
                                timber.log.Timber.d(" current=" + fragment.detailViewModel.timeLineCurrentPage + ", totalPage=" + fragment.detailViewModel.timeLineTotalPage)
                                fragment.detailViewModel.timeLineCurrentPage += 1
                                fragment.detailViewModel.loadQuestTimeLineBoard()
                            }
                        }
                    }
                }
            }
        }
    }
}
