/*
 * Hands each new paged list of board items to the activity's adapter. While the adapter is null,
 * the update is dropped.
 */
package com.peldenix.gdny.quarovex.ui

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import app.home.item.TypeCSecondBoardItemViewModel

class QuarovexListObserver(private val activity: NewQuarovexActivity) : Observer<PagedList<TypeCSecondBoardItemViewModel>> {
    override fun onChanged(knowhows: PagedList<TypeCSecondBoardItemViewModel>?) {
        activity.adapter?.submitList(knowhows)
    }

}
