package com.peldenix.gdny.mypage.ui.meet

import com.peldenix.gdny.repository.profile.model.Meet

/**
 * Opens meet detail for a result under request code 2011, the code the fragment's result handling
 * has to match.
 */
internal class MeetDetailLaunchHandler(val fragment: ProfileMeetListFragment) : Function1<Meet,Unit> {
    override fun invoke(meet: Meet) {
        fragment.startActivityForResult(fragment.context?.let{
            it.newIntentForMeetDetailActivity(meet.id, meet.user.id)
        }, 2011)
    }
}
