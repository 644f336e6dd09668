/*
 * Hands each PagedList of items to the CategoryListAdapter on the fragment's question list. The
 * update is dropped without error when the fragment has no view, the RecyclerView is missing, or
 * its adapter is another type.
 */
package com.peldenix.gdny.mypage.qna

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import app.alterio.category.CategoryListAdapter
import teltevo.adapter.model.AlteRioItem

/**
 * 연결된 RecyclerView에 자료 목록에 따른 변화를 만드는 Observer
 */
class QuestionListObserver(private val fragment: AskAlteRioListFragment) : Observer<PagedList<AlteRioItem>> {

    override fun onChanged(items: PagedList<AlteRioItem>?) {

        val recyclerView = fragment.view?.findViewById<RecyclerView>(R.id.recycler_question_list)
        recyclerView?.apply {

            val adapter = adapter as? CategoryListAdapter
            adapter?.submitList(items)
        }

    }
}
