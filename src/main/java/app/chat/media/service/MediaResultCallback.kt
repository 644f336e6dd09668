/*
 * Contract for receiving a result code with an optional bundle.
 */
package app.chat.media.service

import android.os.Bundle

interface MediaResultCallback {
    fun onReceiveResult(resultCode: Int, resultData: Bundle?)
}
