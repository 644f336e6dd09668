/*
 * Callable that shows the chat_twilio_voice_call_not_permitted string as a long toast on the
 * listener service, so it has to run on a Looper thread.
 */
package com.peldenix.gdny.push

import android.widget.Toast
import com.peldenix.talvaren.R
import java.util.concurrent.Callable

internal class PermissionDeniedToast constructor(
        private val service: FirebaseListenerService
) : Callable<Unit> {
    override fun call() {
        Toast.makeText(service, service.getString(R.string.chat_twilio_voice_call_not_permitted), Toast.LENGTH_LONG).show()
    }


}
