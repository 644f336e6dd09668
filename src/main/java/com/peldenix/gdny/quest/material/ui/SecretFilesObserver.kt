/*
 * Pushes each new paged list of board items into the fragment's adapter and then stops the swipe
 * refresh spinner, as fresh data has arrived.
 */
package com.peldenix.gdny.quest.material.ui

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R
import app.home.item.TypeABoardItemViewModel

class SecretFilesObserver(private val fragment: QuestMaterialListFragment): Observer<PagedList<TypeABoardItemViewModel>> {
    override fun onChanged(secretFiles: PagedList<TypeABoardItemViewModel>?) {
        fragment.questMaterialListAdapter.submitList(secretFiles)
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.layout_swipe).isRefreshing = false
    }
}
