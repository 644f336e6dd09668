/*
 * Sends the kick request for the activity's lounge and the chosen user when the confirmation's OK
 * is pressed.
 */
package com.peldenix.gdny.group.ui

import android.content.DialogInterface
import app.base.BaseView
import com.peldenix.gdny.util.Rx

internal class KickUserDialogListener(val activity: UsersActivity, private val userId: Long) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Success reloads the list through KickSuccessConsumer; failure only logs.
        activity.repository
                .kickFromChannel(activity.loungeId, userId)
                .compose(Rx.applyUiDefault(activity.context as BaseView))
                .subscribe(KickSuccessConsumer(this), KickErrorConsumer)
    }
}
