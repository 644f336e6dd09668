/*
 * Click handler that checks filter 0, clears the list filter and reloads the request list.
 */
package com.peldenix.gdny.mypage.ui.learn

import android.view.View

/**
 * 전체요청 관련 목록을 보기위한 클릭 처리
 */
internal class FilterAllClickListener(private val fragment: LearnRequestListFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        fragment.setupFilterCheck(0)
        // Filter 0 maps to a null filter rather than to 0.
        fragment.learnRequestListViewModel.filter = null
        fragment.loadRequestList()
    }
}
