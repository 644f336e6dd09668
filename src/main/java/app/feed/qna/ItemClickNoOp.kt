/*
 * A click handler that does nothing, shared as one stateless object.
 */
package app.feed.qna

import android.view.View

internal object ItemClickNoOp : View.OnClickListener {
    override fun onClick(v: View?) = Unit
}
