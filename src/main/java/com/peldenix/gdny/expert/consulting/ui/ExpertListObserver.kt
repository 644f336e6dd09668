/*
 * Forwards each paged list of users emitted by the view model to the fragment's list adapter, if
 * the adapter exists.
 */
package com.peldenix.gdny.expert.consulting.ui

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.peldenix.gdny.repository.common.model.User

class ExpertListObserver(private val fragment: ExpertConsultingListFragment): Observer<PagedList<User>> {
    override fun onChanged(users: PagedList<User>?) {
        fragment.listAdapter?.submitList(users)
    }
}
