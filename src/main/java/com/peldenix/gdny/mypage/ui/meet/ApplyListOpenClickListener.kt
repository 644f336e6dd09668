/*
 * Starts the meet apply list activity when clicked, building its intent from the fragment's
 * context.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.view.View

class ApplyListOpenClickListener(private val fragment: ProfileMeetListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(fragment.context?.newIntentForMeetApplyListActivity())
    }
}
