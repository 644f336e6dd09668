package com.peldenix.gdny.group.ui

import android.app.Activity
import f.a.d.g_2
import com.peldenix.gdny.repository.common.model.Response
import m.a.b_2

/**
 * Closes the settings screen with RESULT_OK once leaving the channel succeeds.
 */
internal class LeaveChannelSuccessConsumer(private val activity: GroupSettingActivity): g_2<Response> {
    override fun accept(t: Response) {
        b_2.d("leaveChannel $t")
        activity.closeView(Activity.RESULT_OK)
    }
}
