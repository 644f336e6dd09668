/*
 * When run, sets the DebouncedToggleClickListener's view back to enabled.
 */
package app.feed.qna

internal class ReenableViewRunnable(
    private val listener: DebouncedToggleClickListener
) : Runnable {
    override fun run() {
        listener.view.isEnabled = true
    }
}
