/*
 * Whenever the interest list changes, asks the plus-home view model to rebuild its category data;
 * the list itself is ignored.
 */
package com.peldenix.gdny.plus.home.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.common.model.Interest

internal class CategoryDataObserver(private val fragment: PlusHomeFragment) : Observer<List<Interest>>{
    override fun onChanged(list: List<Interest>?) {
        fragment.plusHomeViewModel.setCategoryData()
    }
}
