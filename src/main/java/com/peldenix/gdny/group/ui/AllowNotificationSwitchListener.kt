/*
 * Sends the notification permission for the activity's lounge to the repository each time the
 * switch changes. The request goes through the default UI transformer, and its result is only
 * logged.
 */
package com.peldenix.gdny.group.ui

import android.widget.CompoundButton
import com.peldenix.gdny.util.Rx

internal class AllowNotificationSwitchListener(val activity: GroupSettingActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Unlike the channel-entry switch, the checked state is sent unchanged.
        activity.repository
                .allowToSendNotification(activity.loungeId, isChecked)
                .compose(Rx.applyUiDefault(activity))
                .subscribe(AllowNotificationSuccessConsumer, AllowNotificationErrorConsumer)
    }
}
