/*
 * Re-enables the vote icon once VoteUpClickListener's delay has passed.
 */
package app.feed.qna

internal class ReenableViewRunnable3(private val toggleListener: VoteUpClickListener): Runnable {
    override fun run() {
        toggleListener.view.isEnabled = true
    }
}
