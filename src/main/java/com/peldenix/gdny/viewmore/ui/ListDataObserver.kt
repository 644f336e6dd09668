/*
 * Pushes loaded items into the adapter: page 1 replaces the list, so refreshes start over, while
 * later pages loaded by scrolling are appended.
 */
package com.peldenix.gdny.viewmore.ui

import androidx.lifecycle.Observer
import app.viewmore.mapper.ViewMoreViewModelData

internal class ListDataObserver(private val fragment: ViewMoreFragment) : Observer<List<ViewMoreViewModelData>> {
    override fun onChanged(t: List<ViewMoreViewModelData>?) {
        if(fragment.viewModel.currentPage == 1L) {
            fragment.adapter?.setData(t)
        } else {
            fragment.adapter?.setAppendData(t)
        }
    }
}
