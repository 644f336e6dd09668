/*
 * Sends the channel-entry setting for the activity's lounge to the repository whenever the switch
 * changes. The request runs through the activity's default UI transformer, and its outcome is only
 * logged.
 */
package com.peldenix.gdny.group.ui

import android.widget.CompoundButton
import com.peldenix.gdny.util.Rx

internal class AllowEnterChannelSwitchListener(val activity: GroupSettingActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        // The value sent is the inverse of the switch state: checked sends false and unchecked
        // sends true.
        activity.repository
                .allowToEnterChannel(activity.loungeId, !checked)
                .compose(Rx.applyUiDefault(activity))
                .subscribe(AllowEnterChannelSuccessConsumer, AllowEnterChannelErrorConsumer)
    }
}
