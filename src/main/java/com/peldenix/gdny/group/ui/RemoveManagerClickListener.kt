/*
 * Handles the confirm button of a removal dialog by sending removeManager for the lounge and user,
 * then routing the outcome to the success or error consumer.
 */
package com.peldenix.gdny.group.ui

import android.content.DialogInterface
import app.base.BaseView
import com.peldenix.gdny.util.Rx

internal class RemoveManagerClickListener(val activity: UsersActivity, private val userId: Long): DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Rx.applyUiDefault takes the activity's context cast to BaseView, and that cast throws if
        // the context is not one.
        activity.repository.removeManager(activity.loungeId, userId)
                .compose(Rx.applyUiDefault(activity.context as BaseView))
                .subscribe(RemoveManagerSuccessConsumer(this), RemoveManagerErrorConsumer)
    }
}
