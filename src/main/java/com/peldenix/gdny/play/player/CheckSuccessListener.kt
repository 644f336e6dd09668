/*
 * After a successful check, starts chat setup through initializeChatClient. The Boolean result is
 * ignored, so false also proceeds.
 */
package com.peldenix.gdny.play.player

import com.google.android.gms.tasks.OnSuccessListener

class CheckSuccessListener(val activity: StreamingPlayerActivity) : OnSuccessListener<Boolean> {
    override fun onSuccess(result: Boolean?) {
        activity.initializeChatClient()
    }
}
