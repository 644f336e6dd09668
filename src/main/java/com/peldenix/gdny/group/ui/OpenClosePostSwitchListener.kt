/*
 * Sends the post open/close setting for the activity's lounge to the repository whenever the
 * switch changes, passing the checked state as is. The outcome is only logged.
 */
package com.peldenix.gdny.group.ui

import android.widget.CompoundButton
import com.peldenix.gdny.util.Rx

internal class OpenClosePostSwitchListener(val activity: GroupSettingActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        activity.repository
                .openClosePost(activity.loungeId, isChecked)
                .compose(Rx.applyUiDefault(activity))
                .subscribe(OpenClosePostSuccessConsumer, OpenClosePostErrorConsumer2)
    }
}
