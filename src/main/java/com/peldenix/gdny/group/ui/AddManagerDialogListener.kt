package com.peldenix.gdny.group.ui

import android.content.DialogInterface
import app.base.BaseView as RxBaseView
import com.peldenix.gdny.util.Rx

internal class AddManagerDialogListener(val activity: UsersActivity, private val userId: Long) : DialogInterface.OnClickListener
{
    // The cast fails with a ClassCastException if the activity's context is not an RxBaseView.
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.repository
                .addManager(activity.loungeId, userId)
                .compose(Rx.applyUiDefault(activity.context as RxBaseView))
                .subscribe(AddManagerSuccessConsumer(this), AddManagerErrorConsumer)
    }
}
