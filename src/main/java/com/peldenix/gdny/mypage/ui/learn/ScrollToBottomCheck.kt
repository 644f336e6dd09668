package com.peldenix.gdny.mypage.ui.learn

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.peldenix.gdny.R

import timber.log.Timber

class ScrollToBottomCheck(private val factory: ScrollCheckFactory): () -> Unit {
    // Content height at the last page request; no new request until the content changes or the
    // list starts again at page 1.
    private var requestedHeight = -1
    override fun invoke() {
        // With no view or no scroll view, scroll offset and height count as zero.
        val scrollY = when(factory.fragment.view?.findViewById<NestedScrollView>(R.id.nested_scroll)) {
                null -> 0
                else -> factory.fragment.requireView().findViewById<NestedScrollView>(R.id.nested_scroll).scrollY
            }

        val scrollViewHeight = when(factory.fragment.view?.findViewById<NestedScrollView>(R.id.nested_scroll)) {
                null -> 0
                else -> factory.fragment.requireView().findViewById<NestedScrollView>(R.id.nested_scroll).height
            }

        // A missing child or container counts as Int.MAX_VALUE, so the bottom can never be
        // reached.
        val totalHeight = (factory.fragment.view?.findViewById<NestedScrollView>(R.id.nested_scroll)?.getChildAt(0)?.bottom ?: Integer.MAX_VALUE)
        // Takes the larger of the content bottom and the container bottom, e.g. 1200 and 1500 give
        // 1500, reached when scrollY 900 plus height 600 equals 1500.
        val bottomView  = Math.max(totalHeight!!,factory.fragment.view?.findViewById<ConstraintLayout>(R.id.layout_container)?.bottom
            ?: Integer.MAX_VALUE)

        // True once the visible part of the scroll view reaches the bottom of the content
        val check = when(factory.fragment.view?.findViewById<NestedScrollView>(R.id.nested_scroll)) {
            null -> false
            else -> bottomView <= scrollY + scrollViewHeight
        }

        if (check) {
            val vm = factory.fragment.profileLearnViewModel
            val _currentPage = vm.currentPage
            val _totalPage = vm.totalPage

            // Only reached when check is true, which needs the scroll view, so requireView here
            // has a view.
            Timber.d("current=$_currentPage, total=$_totalPage"
                    +",scroll_view.getChildAt(0).bottom=${factory.fragment.requireView().findViewById<NestedScrollView>(R.id.nested_scroll).getChildAt(0).bottom}"
                    +",layout_lounges=${factory.fragment.requireView().findViewById<ConstraintLayout>(R.id.layout_container).bottom}"
                    +",scroll_view.height=${factory.fragment.requireView().findViewById<NestedScrollView>(R.id.nested_scroll).height}"
                    +" ,scroll_view.scrollY=${factory.fragment.requireView().findViewById<NestedScrollView>(R.id.nested_scroll).scrollY}")

            // Guards against paging past the last page; currentPage is raised before fetching, and a
            // repeat scroll waits until that page has come.
            if (vm.currentPage < vm.totalPage && (bottomView != requestedHeight || vm.currentPage == 1L)) {
                requestedHeight = bottomView
                vm.currentPage += 1
                vm.fetchPost(factory.fragment.userId, vm.currentPage)
            }
        }
    }
}
