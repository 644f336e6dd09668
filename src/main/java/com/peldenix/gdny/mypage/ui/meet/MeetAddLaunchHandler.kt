/*
 * Opens the meet detail add screen for a meet's id from the fragment, and its result returns under
 * request code 2012.
 */
package com.peldenix.gdny.mypage.ui.meet

import com.peldenix.gdny.repository.profile.model.Meet

internal class MeetAddLaunchHandler(val fragment: ProfileMeetListFragment) : Function1<Meet,Unit> {
    override fun invoke(meet: Meet) {
        fragment.startActivityForResult(fragment.context?.let{
            it.newIntentForMeetDetailAddActivity(meet.id)
        }, 2012)
    }
}
