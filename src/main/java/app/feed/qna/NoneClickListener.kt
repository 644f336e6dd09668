/*
 * Click listener with an empty onClick, so clicks have no effect.
 */
package app.feed.qna

import android.view.View

internal object NoneClickListener : View.OnClickListener {
	override fun onClick(view: View) {

	}
}
