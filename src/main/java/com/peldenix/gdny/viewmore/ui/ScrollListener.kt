package com.peldenix.gdny.viewmore.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.core.R
import timber.log.Timber

class ScrollListener(private val fragment: ViewMoreFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        /**
         * canScrollVertically(1) : 더 아래로 내려가지 않는 상태, 스크롤을 끝까지 내린 상태
         * canScrollVertically(-1) : 더 위로 올라가지 않는 상태, 스크롤을 최상위로 올린 상태
         */
        if (!recyclerView.canScrollVertically(1)) {
            Timber.d(" current=${fragment.viewModel.currentPage}, totalPage=${fragment.viewModel.totalPage}")
            /** 로딩중이 아니면서 페이지 여유가 있을 때 호출 */
            if (fragment.viewModel.currentPage < fragment.viewModel.totalPage && !fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing){
                // The page is advanced before the request, so the observer sees a page above 1 and
                // appends.
                fragment.viewModel.currentPage++
                fragment.dataLoad(fragment.viewModel.currentPage)
            }
        }
    }
}
