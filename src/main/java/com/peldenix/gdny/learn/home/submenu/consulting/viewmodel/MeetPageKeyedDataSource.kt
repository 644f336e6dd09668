/*
 * Maps each paging load to a subList call, with the page key as the cursor, the requested size as
 * the limit, and a handler that turns the reply into the next key.
 */
package com.peldenix.gdny.learn.home.submenu.consulting.viewmodel

import androidx.paging.PageKeyedDataSource

import com.peldenix.gdny.repository.profile.model.Meet

class MeetPageKeyedDataSource(private val viewModel: ConsultingViewModel)
    : PageKeyedDataSource<Long, Meet>() {
    companion object {
        /**
         * Used by ConsultingViewModel as both the page size and the first load size.
         */
        const val PAGE_SIZE = 20
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, Meet>) {
        viewModel.subList(params.key, params.requestedLoadSize, NextPageResultHandler(callback))
    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, Meet>) {
        viewModel.subList(params.key, params.requestedLoadSize, PrevPageResultHandler(callback))
    }

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, Meet>) {
        // The first request always asks for cursor 1, whatever the starting position.
        viewModel.subList((1).toLong(), params.requestedLoadSize, InitialResultHandler(callback))
    }
}
