/*
 * Swipe-to-refresh handler that reruns the Q&A search with the search activity's current keyword.
 */
package com.peldenix.gdny.search.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class KeywordRefreshListener(owner: SearchQnaFragment) : SwipeRefreshLayout.OnRefreshListener {
    private val owner: SearchQnaFragment = owner

    override fun onRefresh() {
        // No search starts when the keyword LiveData or its value is null.
        owner.searchActivityViewModel.keyword?.value?.run { owner.viewModel.startSearch(this) }
    }

}
