/*
 * Reacts to each new list of curated items by attaching a fresh vertical linear layout manager and
 * the fragment's shared adapter to the home recycler view, handing the list to that adapter, and
 * then stopping the swipe-to-refresh spinner.
 */
package com.peldenix.gdny.home.ui

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.curate.model.CurateViewModel
import com.peldenix.talvaren.R

class CurateListObserver(private val fragment: HomeFragment) : Observer<List<CurateViewModel>> {

    override fun onChanged(curateItems: List<CurateViewModel>) {

        // requireView throws when the fragment has no view, so this observer must only receive
        // updates while the view exists.
        fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(fragment.context)
        fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = fragment.curateAdapter
        fragment.curateAdapter.setData(curateItems)
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false
    }
}
