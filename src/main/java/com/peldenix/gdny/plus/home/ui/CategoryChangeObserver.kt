/*
 * On each category pair change, passes its first element, the id, to the fragment's view model.
 */
package com.peldenix.gdny.plus.home.ui

import androidx.lifecycle.Observer

internal class CategoryChangeObserver(private val fragment: PlusAllQnaFragment) : Observer<Pair<Long, String>> {
    override fun onChanged(category: Pair<Long, String>) {
        fragment.plusHomeViewModel.changeCategoryId(category.first)
    }
}
