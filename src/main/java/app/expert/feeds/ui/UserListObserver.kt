/*
 * Passes each new paged list of users to the expert feed adapter for display.
 */
package app.expert.feeds.ui

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.peldenix.gdny.repository.common.model.User

class UserListObserver(private val fragment: ExpertHomeFragment) : Observer<PagedList<User>> {
    override fun onChanged(pagedList: PagedList<User>?) {
        // If the adapter is still null, the update is dropped.
        fragment.expertUserFeedAdapter?.submitList(pagedList)
    }
}
