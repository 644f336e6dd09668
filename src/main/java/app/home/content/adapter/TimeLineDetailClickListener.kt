/*
 * Sends the timeline detail action with the Q&A item's id and the qna type string when the row is
 * tapped.
 */
package app.home.content.adapter

import android.view.View
import app.curate.model.CurateItemViewModel

class TimeLineDetailClickListener(
        private val holder: QnaViewHolder,
        private val qna: CurateItemViewModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.event?.onAction("ACTION_MOVE_TIME_LINE_DETAIL", arrayOf(qna.id.toString(), "qna"))
    }
}
