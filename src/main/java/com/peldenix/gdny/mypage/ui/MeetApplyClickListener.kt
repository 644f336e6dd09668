/*
 * On click, opens the meet application list with a slide-in-from-right transition, unless the
 * fragment has no activity.
 */
package com.peldenix.gdny.mypage.ui

import android.view.View
import com.peldenix.talvaren.R
import com.peldenix.gdny.mypage.ui.meet.newIntentForMeetApplyListActivity

class MeetApplyClickListener(
    private val fragment: MyPageFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.let {
            fragment.startActivity(fragment.activity?.newIntentForMeetApplyListActivity())
            it.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
        }
    }
}
