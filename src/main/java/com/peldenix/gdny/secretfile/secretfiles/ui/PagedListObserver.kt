/*
 * Hands each new paged list of board items to the activity's adapter. Nothing happens while the
 * adapter is null.
 */
package com.peldenix.gdny.secretfile.secretfiles.ui

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import app.home.item.TypeCSecondBoardItemViewModel

internal class PagedListObserver(private val activity: NewSecretFilesActivity): Observer<PagedList<TypeCSecondBoardItemViewModel>?> {
    override fun onChanged(t: PagedList<TypeCSecondBoardItemViewModel>?) {
        activity.adapter?.submitList(t)
    }
}
