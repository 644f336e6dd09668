/*
 * Makes a new MeetPageKeyedDataSource whenever paging asks for one and posts it to
 * dataSourceLiveData, where refresh finds the current source to invalidate.
 */
package com.peldenix.gdny.learn.home.submenu.consulting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.peldenix.gdny.repository.profile.model.Meet

class MeetDataSourceFactory(val viewModel: ConsultingViewModel)
    : DataSource.Factory<Long, Meet>() {
    val dataSourceLiveData = MutableLiveData<MeetPageKeyedDataSource>()
    override fun create(): MeetPageKeyedDataSource {
        val ds = MeetPageKeyedDataSource(viewModel)
        dataSourceLiveData.postValue(ds)
        return ds
    }
}
