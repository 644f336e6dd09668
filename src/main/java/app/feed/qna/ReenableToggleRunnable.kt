/*
 * When run, re-enables the button that SelectToggleClickListener disabled on click.
 */
package app.feed.qna

internal class ReenableToggleRunnable(private val listener: SelectToggleClickListener) : Runnable {
	override fun run() {
		listener.button.isEnabled = true
	}

}
