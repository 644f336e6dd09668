/*
 * Click listener whose onClick does nothing, so taps are absorbed.
 */
package app.feed.qna

import android.view.View

internal object IgnoreClickListener : View.OnClickListener {
	override fun onClick(view: View) {

	}
}
