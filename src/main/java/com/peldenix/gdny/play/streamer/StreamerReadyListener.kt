/*
 * When the task succeeds, logs the chat client's state; the Boolean result itself is ignored.
 */
package com.peldenix.gdny.play.streamer

import com.google.android.gms.tasks.OnSuccessListener

class StreamerReadyListener internal constructor(private val activity: StreamerActivity) : OnSuccessListener<Boolean> {

    override fun onSuccess(b: Boolean?) {
        activity.logChatClientState()
    }
}
