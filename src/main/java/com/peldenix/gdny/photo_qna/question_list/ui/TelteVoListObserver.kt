/*
 * Each new paged list builds a fresh CategoryListAdapter, sets a vertical LinearLayoutManager on
 * the recycler and then submits the list, so no adapter state carries over between emissions. The
 * click listener is given this observer so it can reach the fragment's activity.
 */
package com.peldenix.gdny.photo_qna.question_list.ui

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import app.alterio.category.CategoryListAdapter
import teltevo.adapter.model.AlteRioItem

class TelteVoListObserver(val fragment: AlteRioSolveListFragment) : Observer<PagedList<AlteRioItem>> {

    override fun onChanged(t: PagedList<AlteRioItem>) {
        val adapter = CategoryListAdapter(TelteVoItemClickListener(this))

        fragment.requireView().findViewById<RecyclerView>(R.id.recycler_photo_qna_list).layoutManager = LinearLayoutManager(fragment.context, RecyclerView.VERTICAL, false)
        fragment.requireView().findViewById<RecyclerView>(R.id.recycler_photo_qna_list).adapter = adapter

        adapter.submitList(t)
    }
}
