/*
 * When run, sets the owner listener's view back to enabled.
 */
package app.feed.qna

internal class ReenableOwnerRunnable(
    private val owner: ViewShareClickListener
) : Runnable {
    override fun run() {
        owner.view.isEnabled = true
    }
}
