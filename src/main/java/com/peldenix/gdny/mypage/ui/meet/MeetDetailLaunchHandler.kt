package com.peldenix.gdny.mypage.ui.meet

import com.peldenix.gdny.repository.profile.model.Meet
import com.peldenix.gdny.util.Constants

/**
 * Opens meet detail for a result under REQUEST_CODE_FOR_MEET_DETAIL, the code the fragment's
 * result handling has to match.
 */
internal class MeetDetailLaunchHandler(val fragment: ProfileMeetListFragment) : Function1<Meet,Unit> {
    override fun invoke(meet: Meet) {
        fragment.startActivityForResult(fragment.context?.let{
            it.newIntentForMeetDetailActivity(meet.id, meet.user.id)
        }, Constants.REQUEST_CODE_FOR_MEET_DETAIL)
    }
}
