package com.peldenix.gdny.mypage.ui.learn

import android.view.View

/**
 * 필터 3으로 학습요청 목록을 다시 불러오는 클릭 처리
 */
internal class FilterThreeClickListener(private val fragment: LearnRequestListFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // The check index and the filter value are kept equal.
        fragment.setupFilterCheck(3)
        fragment.learnRequestListViewModel.filter = 3
        fragment.loadRequestList()
    }
}
