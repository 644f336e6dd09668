/*
 * Hands each new paged list of classes to the result adapter, then hides the loading view once
 * results arrive.
 */
package com.peldenix.gdny.tutor.result.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.peldenix.gdny.repository.tutor.domain.Classe
import kotlinx.android.synthetic.main.fragment_tutor_result.*

internal class TagResultObserver(private val fragment: TutorResultFragment2):Observer<PagedList<Classe>> {
    // A null pagedList is passed to submitList as is.
    override fun onChanged(pagedList: PagedList<Classe>?) {
        fragment.tutorSearchResultAdapter.submitList(pagedList)
        fragment.view_loading.visibility = View.GONE
    }
}
