/*
 * On pull-to-refresh, asks the view model to refetch the profile and questions and to reload from
 * the start, then stops the spinner.
 */
package com.peldenix.gdny.fifteen_qna.home.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

class SwipeRefreshHandler(val fragment: LandeMexHomeFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel?.fetchProfile()
        fragment.viewModel?.fetchQuestions()
        fragment.viewModel?.loadInit()
        // The spinner stops right away, not when the fetches finish.
        fragment.view?.findViewById<SwipeRefreshLayout>(R.id.layout_swipe)?.isRefreshing = false
    }
}
