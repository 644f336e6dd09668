package com.peldenix.gdny.mypage.ui.meet

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.peldenix.gdny.repository.meet.model.UserMeet

/**
 * Builds the paged application list from the view model's data source factory, PAGE_SIZE a page.
 */
class UserMeetPagedListProvider(private val viewModel: MeetApplyViewModel) : () -> LiveData<PagedList<UserMeet>> {
    override fun invoke(): LiveData<PagedList<UserMeet>> {
        val config = PagedList.Config.Builder()
                .setPageSize(MeetApplyDataSource.PAGE_SIZE)
                .setInitialLoadSizeHint(MeetApplyDataSource.PAGE_SIZE)
                .setEnablePlaceholders(false)
                .build()
        return LivePagedListBuilder(viewModel.boundaryCallback, config).build()
    }
}
