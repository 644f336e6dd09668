package com.peldenix.gdny.mypage.ui.learn

import android.view.View

/**
 * 필터 2로 학습요청 목록을 다시 불러오는 클릭 처리
 */
internal class FilterTwoClickListener(private val fragment: LearnRequestListFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // The check index and the filter value are kept equal.
        fragment.setupFilterCheck(2)
        fragment.learnRequestListViewModel.filter = 2
        fragment.loadRequestList()
    }
}
