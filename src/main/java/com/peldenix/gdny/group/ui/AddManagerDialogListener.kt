package com.peldenix.gdny.group.ui

import android.content.DialogInterface
import app.base.BaseView
import com.peldenix.gdny.util.Rx

internal class AddManagerDialogListener(val activity: UsersActivity, private val userId: Long) : DialogInterface.OnClickListener
{
    // The cast fails with a ClassCastException if the activity's context is not a BaseView.
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.repository
                .addManager(activity.loungeId, userId)
                .compose(Rx.applyUiDefault(activity.context as BaseView))
                .subscribe(AddManagerSuccessConsumer(this), AddManagerErrorConsumer)
    }
}
