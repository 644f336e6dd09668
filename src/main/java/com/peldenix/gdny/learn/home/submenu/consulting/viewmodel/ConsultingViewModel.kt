/*
 * Loads one category's Meets page by page, along with its consulting codes. meetList builds a
 * paging pipeline on first read, and each data source in it calls subList, which fetches with the
 * current filters and replies through a result block. Set categoryId or selectedCode first, then
 * call refresh so paging starts over with them.
 */
package com.peldenix.gdny.learn.home.submenu.consulting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import app.base.BaseViewModel

import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.meet.MeetRepository
import com.peldenix.gdny.repository.meet.model.Category
import com.peldenix.gdny.repository.profile.ProfileMeetRepository
import com.peldenix.gdny.repository.profile.model.Meet
import com.peldenix.gdny.util.extensions.NONE

import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

class ConsultingViewModel @Inject constructor(private val meetRepository: MeetRepository, private val profileMeetRepository: ProfileMeetRepository)
    : BaseViewModel() {
    /**
     * Passing this lets every data source the factory makes call subList here.
     */
    private val dataSourceFactory = MeetDataSourceFactory(this)
    var categoryId: Long = Long.NONE
    private val selectedStatus = MutableLiveData<MeetStatus>()
    val totalCount = MutableLiveData<Long>().apply { }

    val selectedCode: MutableLiveData<Category> = MutableLiveData<Category>().apply {  }
    val codeList: MutableLiveData<List<Category>> = MutableLiveData<List<Category>>().apply { }

    /**
     * Lazy, so the pipeline is built only when meetList is first read; the page size and first
     * load are both 20, with no null placeholders.
     */
    val meetListDelegate = lazy {
        val cfg = PagedList.Config.Builder()
                .setPageSize(MeetPageKeyedDataSource.PAGE_SIZE)
                .setInitialLoadSizeHint(MeetPageKeyedDataSource.PAGE_SIZE)
                .setEnablePlaceholders(false)
                .build()
        val builder = LivePagedListBuilder(dataSourceFactory, cfg)
        builder.build()
    }

    val meetList: LiveData<PagedList<Meet>> by meetListDelegate

    /**
     * Filters are read when each request starts, so a changed filter reaches only later pages; on
     * error the block gets two nulls.
     */
    fun subList(cursor: Long, limit: Int, block: (List<Meet>?, Meta?) -> Unit) {
        compositeDisposable += meetRepository.fetchMeetSubHome(
                subject_id = categoryId,
                consulting_code = selectedCode.value?.id,
                status = selectedStatus.value?.value,
                cursor = cursor,
                limit = limit
        ).compose(createObservableTransformer()).subscribe(MeetListResponseConsumer(this, block), ErrorCallbackConsumer(block))
    }

    fun loadCodeList() {
        compositeDisposable += profileMeetRepository.getConsultingSubject(categoryId)
                .compose(createObservableTransformer())
                .subscribe(CodeListConsumer(this), ThrowableLogger)
    }

    /**
     * Invalidating makes the factory create a new source that loads from cursor 1 again; the
     * source is posted, so a refresh made before that post runs finds the previous source or none.
     */
    fun refresh() {
        dataSourceFactory.dataSourceLiveData.value?.invalidate()
    }
}
