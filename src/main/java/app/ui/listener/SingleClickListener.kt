/*
 * Click listener that forwards to onSingleClick only when more than CLICK_INTERVAL (500 ms) of
 * uptime has passed since the previous click.
 */
package app.ui.listener

import android.os.SystemClock
import android.view.View

abstract class SingleClickListener : View.OnClickListener {

    companion object {
        const val CLICK_INTERVAL = 500
    }

    private var lastClickTime = 0L

    override fun onClick(view: View?) {
        val currentTime = SystemClock.uptimeMillis()
        val elapsedTime = currentTime - lastClickTime
        // Updated even for suppressed clicks, so taps at 1000, 1300 and 1900 ms fire only at 1000
        // and 1900.
        lastClickTime = currentTime

        if (elapsedTime > CLICK_INTERVAL) {
            this.onSingleClick(view)
        }
    }

    abstract fun onSingleClick(v: View?)
}
