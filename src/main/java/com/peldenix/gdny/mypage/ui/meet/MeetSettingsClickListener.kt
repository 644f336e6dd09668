/*
 * Routes a click to the fragment's navigation to meet settings.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.view.View

class MeetSettingsClickListener(private val fragment: ProfileMeetListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.goToMeetSettings()
    }
}
