/*
 * Gives the paging library a new MeetApplyDataSource on each create call, all sharing one
 * MeetApplyViewModel, and posts each new source to sourceLiveData.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.peldenix.gdny.repository.meet.model.UserMeet

class MeetApplyDataSourceFactory(val viewModel: MeetApplyViewModel) : DataSource.Factory<Long, UserMeet>() {
    private val sourceLiveData = MutableLiveData<MeetApplyDataSource>()

    override fun create(): MeetApplyDataSource {
        val dataSource = MeetApplyDataSource(viewModel)
        sourceLiveData.postValue(dataSource)
        return dataSource
    }
}
