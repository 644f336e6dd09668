/*
 * Asks the subclass to load the next page when a RecyclerView scroll reaches the bottom within the
 * threshold, no load is in progress and the page model reports more data. Callers own the loading
 * flag and the page model: they call startLoading when a request begins, completeLoading when it
 * ends, and setPageModel with the new Meta.
 */
package com.peldenix.gdny.util

import androidx.recyclerview.widget.RecyclerView

import com.peldenix.gdny.repository.common.model.Meta

import timber.log.Timber

/**
 * The threshold is passed unchanged to ScrollUtils.isOnBottom on every scroll event.
 */
abstract class MetaPaginationScrollListener constructor(private val loadingTriggerThreshold: Int = 0) : RecyclerView.OnScrollListener() {

    private var pageModel: PageModel = PageModel()

    private var isLoading: Boolean = false


    abstract fun onLoadMore(pageModel: PageModel)

    fun setPageModel(meta: Meta) {
        this.pageModel= PageModel(meta)
    }

    fun setPageModel(pageModel: PageModel) {
        this.pageModel= pageModel
    }

    /**
     * onLoadMore does not set this flag itself. Without a call here, each scroll event at the
     * bottom triggers another onLoadMore.
     */
    fun startLoading() {
        isLoading = true
    }

    fun completeLoading() {
        isLoading = false
    }

    private fun isCanLoadMore(): Boolean {
        return (!isLoading && pageModel.isMoreLoading())
    }

    private fun checkAdapterState() {
        if (isCanLoadMore()) {
            onLoadMore(pageModel)
        }
    }

    private fun checkScroll(recyclerView: RecyclerView, loadingTriggerThreshold: Int) {
        if ( ScrollUtils.isOnBottom(recyclerView, loadingTriggerThreshold) ) {
            Timber.d("!!!! isOnBottom == true")
            checkAdapterState()
        }
    }
    /**
     * Runs on every scroll callback, including small dy changes, so the loading flag is what
     * prevents duplicate requests.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        checkScroll(recyclerView, loadingTriggerThreshold)
    }
}
