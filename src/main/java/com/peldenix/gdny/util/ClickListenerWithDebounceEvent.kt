/*
 * Click listener that forwards a click only when more than delay milliseconds (default 1000) of
 * elapsed realtime have passed since the last forwarded click; other clicks go to onDebounced.
 */
package com.peldenix.gdny.util

import android.os.SystemClock
import android.view.View

class ClickListenerWithDebounceEvent constructor(
    private val delay: Long = 1000,
    private val listener: OnClickListenerWithDebounceEvent?
): View.OnClickListener{
    private var lastClickMillis: Long = 0
    override fun onClick(view: View?) {
        val currentMillis = SystemClock.elapsedRealtime()
        // Strictly greater: with delay 1000 and the last forwarded click at 5000, a click at 6000
        // is debounced and one at 6001 passes; debounced clicks leave lastClickMillis unchanged.
        if (currentMillis - lastClickMillis > delay) {
            listener?.onClick(view)
            lastClickMillis = currentMillis
        } else {
            listener?.onDebounced(view)
        }
    }
}
