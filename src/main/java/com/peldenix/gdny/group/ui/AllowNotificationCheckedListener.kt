/*
 * Turns a switch change on the group settings screen into a repository call that sets the lounge's
 * mission notification to the new checked state. Success goes to
 * MissionNotificationSuccessConsumer with this listener and that state, and failures are logged by
 * OpenClosePostErrorConsumer.
 */
package com.peldenix.gdny.group.ui

import android.widget.CompoundButton
import com.peldenix.gdny.util.Rx

internal class AllowNotificationCheckedListener(val activity: GroupSettingActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        activity.repository.allowToSendmissionNotification(activity.loungeId, isChecked).compose(Rx.applyUiDefault(activity))
                .subscribe(MissionNotificationSuccessConsumer(this, isChecked), OpenClosePostErrorConsumer)
    }
}
