/*
 * Forwards every click to the holder's openTimelineDetail, whichever view was clicked.
 */
package app.feed.qna

import android.view.View

internal class HolderNotifyClickListener(
    private val holder: QnaMatchViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) = holder.openTimelineDetail()
}
