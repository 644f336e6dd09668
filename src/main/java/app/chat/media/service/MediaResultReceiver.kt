/*
 * Forwards results delivered through an Android ResultReceiver on the given handler to the
 * MediaResultCallback most recently set; while none is set, only the base implementation sees
 * them.
 */
package app.chat.media.service

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

class MediaResultReceiver(val handler: Handler) : ResultReceiver(handler) {
    var mReceiver: MediaResultCallback? = null

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        super.onReceiveResult(resultCode, resultData)

        mReceiver?.onReceiveResult(resultCode, resultData)
    }

    fun setReceiver(receiver: MediaResultCallback) {
        mReceiver = receiver
    }
}
