/*
 * Mirrors a Boolean loading flag onto the fragment's progress bar and its swipe-refresh spinner.
 */
package com.peldenix.gdny.quest.list.ui

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

/**
 * 로딩 인디케이터 처리
 * 로딩 상태에 따라 로딩 뷰와 새로고침 표시를 갱신한다.
 */
class LoadingStateObserver<in T>(private val fragment: QuestListFragment) : Observer<Boolean> {
    override fun onChanged(isLoading: Boolean?) {
        // A null value returns before either view changes, and requireView throws when the
        // fragment has no view.
        fragment.requireView().findViewById<ProgressBar>(R.id.view_loading).visibility = if (isLoading ?: return) View.VISIBLE else View.GONE
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.layout_swipe).isRefreshing = isLoading
    }
}
