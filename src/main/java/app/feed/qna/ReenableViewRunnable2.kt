/*
 * When run, re-enables the button that ToggleDebounceClickListener disabled on click.
 */
package app.feed.qna

internal class ReenableViewRunnable2(private val listener: ToggleDebounceClickListener) : Runnable {
	override fun run() {
		listener.button.isEnabled = true
	}

}
