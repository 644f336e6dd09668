/*
 * Sends the timeline-detail move action through the holder, ignoring the view id.
 */
package app.feed.qna

class TimelineDetailLambda(private val tracker: QuestionViewHolder) : (Int) -> Unit {
    override fun invoke(viewId: Int) {
        tracker.sendAction("ACTION_MOVE_TIME_LINE_DETAIL")
    }
}
