/*
 * Passes each paged meet list, including null, to the adapter's submitList.
 * SelectedCategoryObserver attaches it to the view model's meetList.
 */
package com.peldenix.gdny.learn.home.submenu.consulting

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.peldenix.gdny.learn.home.submenu.consulting.adapter.MeetAdapter
import com.peldenix.gdny.repository.profile.model.Meet

class MeetListObserver(private val adapter: MeetAdapter) : Observer<PagedList<Meet>?> {
    override fun onChanged(meetList: PagedList<Meet>?) {
        adapter.submitList(meetList)
    }

}
