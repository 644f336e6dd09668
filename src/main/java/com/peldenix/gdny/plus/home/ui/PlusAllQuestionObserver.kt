/*
 * Hands each paged list of TelteVoHome items to the fragment's adapter; while that adapter is
 * null, the list is dropped.
 */
package com.peldenix.gdny.plus.home.ui

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHome

internal class PlusAllQuestionObserver(private val fragment: PlusAllQnaFragment) : Observer<PagedList<TelteVoHome>> {
    override fun onChanged(list: PagedList<TelteVoHome>?) {
        fragment.plusAllQuestionAdapter?.submitList(list)
    }
}
