/*
 * On pull-to-refresh, reloads the filtered user list and then calls fetchForYou; nothing happens
 * without a view model.
 */
package app.meet.fragment.di

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val fragment: MeetHomeFragment): SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel?.run {
            updateOtherFilterMeetHomeUsers()
            fetchForYou()
        }
    }
}
