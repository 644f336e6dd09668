/*
 * Shows each new paged list of questions in the fragment's recycler view. Every change builds a
 * fresh adapter and vertical layout manager, so the scroll position starts over, and requireView
 * throws if the fragment's view is gone.
 */
package com.peldenix.gdny.photo_qna.question_list.ui

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import app.alterio.category.CategoryListAdapter
import teltevo.adapter.model.AlteRioItem

internal class QuestionListObserver(internal val fragment: AlteRioCompleteListFragment) : Observer<PagedList<AlteRioItem>> {
    override fun onChanged(list: PagedList<AlteRioItem>?) {
        // Taps reach QuestionItemClickListener, which reads the fragment back from this observer.
        val adapter = CategoryListAdapter(QuestionItemClickListener(this))
        fragment.requireView().findViewById<RecyclerView>(R.id.recycler_photo_qna_list)
                .apply {
                    layoutManager = LinearLayoutManager(fragment.context, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false)
                }
        fragment.requireView().findViewById<RecyclerView>(R.id.recycler_photo_qna_list)
                .apply {
                    this.adapter = adapter
                }
        adapter.submitList(list)
    }
}
