/*
 * On a successful channel leave, finishes the activity hosting the owner's fragment and ignores
 * the returned Boolean.
 */
package com.peldenix.gdny.chat.message.ui

import com.google.android.gms.tasks.OnSuccessListener
import timber.log.Timber

class LeaveChannelCallback(val owner: LeaveDialogClickListener) : OnSuccessListener<Boolean> {
    override fun onSuccess(result: Boolean?) {
        Timber.d("channel.leave")
        owner.fragment.activity?.finish()
    }
}
