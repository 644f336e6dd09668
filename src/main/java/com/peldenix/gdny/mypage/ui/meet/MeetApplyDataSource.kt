/*
 * Loads the user's meet applications page by page for the paging library, keyed by page number.
 * Every fetch goes to MeetApplyViewModel.fetchMeetApplyList, and the neighbouring page keys come
 * from the response meta.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.meet.model.UserMeet
import com.peldenix.gdny.util.extensions.takeIfNotZero

class MeetApplyDataSource(private val viewModel: MeetApplyViewModel)
    : PageKeyedDataSource<Long, UserMeet>() {

    companion object {
        const val PAGE_SIZE = 10
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, UserMeet>) {
        viewModel.fetchMeetApplyList(params.key, params.requestedLoadSize, { list, meta ->
            list?.let {
                // If the list is null, the callback is never called. A zero or missing page number
                // yields a null key, which ends paging in that direction.
                callback.onResult(it, meta?.next_page?.takeIfNotZero())
            }
        })
    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, UserMeet>) {
        viewModel.fetchMeetApplyList(params.key, params.requestedLoadSize, { list, meta ->
            list?.let {
                callback.onResult(it, meta?.prev_page?.takeIfNotZero())
            }
        })
    }

    /**
     * The first load always asks for page 1 and reports no previous page.
     */
    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, UserMeet>) {
        viewModel.fetchMeetApplyList(1L, params.requestedLoadSize, {
            list, meta ->
            list?.let {
                callback.onResult(it, null, meta?.next_page?.takeIfNotZero())
            }
        })
    }
}
