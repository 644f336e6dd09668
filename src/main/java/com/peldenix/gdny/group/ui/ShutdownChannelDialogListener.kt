/*
 * Sends the lounge shutdown request when the confirmation dialog is clicked, without checking
 * which button was pressed. It passes itself to ShutdownChannelSuccessConsumer so that consumer
 * can reach the activity.
 */
package com.peldenix.gdny.group.ui

import android.content.DialogInterface
import com.peldenix.gdny.util.Rx

internal class ShutdownChannelDialogListener(val activity: GroupSettingActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.repository.shutdownChannel(activity.loungeId).compose(Rx.applyUiDefault(activity))
                .subscribe(ShutdownChannelSuccessConsumer(this), ShutdownChannelErrorConsumer)
    }

}
