/*
 * On a successful leave-channel response, logs it and closes GroupSettingActivity with RESULT_OK,
 * so the caller learns the member has left.
 */
package com.peldenix.gdny.group.ui

import android.app.Activity
import io.reactivex.functions.Consumer
import com.peldenix.gdny.repository.common.model.Response
import timber.log.Timber

internal class LeaveChannelSuccessConsumer(private val activity: GroupSettingActivity): Consumer<Response> {
    override fun accept(t: Response) {
        Timber.d("leaveChannel $t")
        activity.closeView(Activity.RESULT_OK)
    }
}
