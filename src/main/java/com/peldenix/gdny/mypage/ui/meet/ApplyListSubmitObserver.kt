/*
 * Hands each observed PagedList of UserMeet to the owner activity's meetApplyListAdapter through
 * submitList.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.peldenix.gdny.repository.meet.model.UserMeet

internal class ApplyListSubmitObserver(private val owner: MeetApplyListActivity) : Observer<PagedList<UserMeet>> {
    override fun onChanged(list: PagedList<UserMeet>?) {
        owner.meetApplyListAdapter.submitList(list)
    }
}
