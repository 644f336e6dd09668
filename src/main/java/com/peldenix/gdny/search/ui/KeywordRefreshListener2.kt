/*
 * On pull-to-refresh, reads the current value of the shared keyword LiveData and reruns the
 * all-content search with it. A missing holder, a null value or an empty string skips the search.
 */
package com.peldenix.gdny.search.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import c.h.a.content.ContentType

internal class KeywordRefreshListener2(val owner: SearchTotalFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        owner.searchActivityViewModel.keyword?.let {
            it.value
        }?.let {
            if (it.length > 0) {
                owner.viewModel.startSearch(ContentType.ALL.type, it)
            }
        }
    }
}
