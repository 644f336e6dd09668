package com.peldenix.gdny.push

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.voice.CallInviteWrapper
import app.voice.CancelCallInviteWrapper
import app.voice.InviteCallback
import com.peldenix.gdny.chat.voice.ui.TwilioVoiceActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Voice invites from a push: opens the call screen for an invite (or tells the user the call is
 * not permitted without the microphone), and closes it when the caller cancels.
 */
internal class CallInviteListener(private val handler: TwilioMessageHandler) : InviteCallback {

    override fun onCallInvite(callInvite: CallInviteWrapper) {
        val service = handler.service
        if (ContextCompat.checkSelfPermission(service, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            service.disposables.add(Single.fromCallable(PermissionDeniedToast(service))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(IgnoreResultConsumer2, IgnoreErrorConsumer2))
            return
        }
        service.startActivity(Intent(service, TwilioVoiceActivity::class.java).apply {
            action = "ACTION_INCOMING_CALL"
            putExtra("INCOMING_CALL_INVITE", callInvite)
            putExtra("INCOMING_CALL_CALLER_ID", callInvite.callerId)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    override fun onCancelledCallInvite(cancelledCallInvite: CancelCallInviteWrapper) {
        handler.service.localBroadcastManager.sendBroadcast(Intent("ACTION_INCOMING_CALL_CANCELLED"))
    }
}
