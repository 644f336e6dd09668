package com.peldenix.gdny.search.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.channel.model.SearchUsersResponse
import io.reactivex.functions.Consumer

/**
 * A page of the people search: page 1 replaces the list, later pages append to it; the total page
 * count bounds the scroll loading.
 */
internal class SearchUsersConsumer(private val fragment: SearchFeedFragment, private val page: Long) : Consumer<SearchUsersResponse> {
    override fun accept(response: SearchUsersResponse) {
        when (page) {
            1L -> fragment.mCommonUserAdapter.setData(response.users)
            else -> fragment.mCommonUserAdapter.addData(response.users)
        }
        fragment.totalPages = response.meta.total_page ?: fragment.totalPages
        fragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)?.isRefreshing = false
    }
}
