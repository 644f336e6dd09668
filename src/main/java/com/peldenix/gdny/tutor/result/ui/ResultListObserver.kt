/*
 * Hands each new paged user list to the fragment's adapter; updates are dropped while that adapter
 * is null.
 */
package com.peldenix.gdny.tutor.result.ui

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.peldenix.gdny.repository.common.model.User

class ResultListObserver(private val fragment: TutorRequestResultFragment) : Observer<PagedList<User>> {
    override fun onChanged(users: PagedList<User>) {
        fragment.expertTutorRequestResultAdapter?.submitList(users)
    }
}
