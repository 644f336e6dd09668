/*
 * Pushes each user list emitted by the view model into the adapter, replacing the items for an
 * initial list and appending them otherwise.
 */
package app.meet.fragment.di

import androidx.lifecycle.Observer
import app.meet.adapter.UserAdapter
import app.meet.viewmodel.di.MeetHomeViewModel

class UserListObserver(
        private val adapter: UserAdapter
): Observer<MeetHomeViewModel.MeetUsers> {
    override fun onChanged(meetUsers: MeetHomeViewModel.MeetUsers?) {
        // A null emission throws here.
        meetUsers!!.run {
            when(meetUsers.isInitList) {
                true -> { adapter.setItems(users) }
                else -> { adapter.addItems(users) }
            }
        }
    }
}
