/*
 * Global layout listener that does nothing each time it is called.
 */
package app.feed.timeline2

import android.view.ViewTreeObserver

object NoOpGlobalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {}
}
