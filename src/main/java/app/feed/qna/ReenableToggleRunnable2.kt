/*
 * Re-enables the bookmark icon once BookmarkClickListener's delay has passed.
 */
package app.feed.qna

internal class ReenableToggleRunnable2(private val toggleListener: BookmarkClickListener) : Runnable {
    override fun run() {
        toggleListener.view.isEnabled = true
    }
}
