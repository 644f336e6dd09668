/*
 * Forwards a show-all tap from a lecture section to the holder's moreClickListener as
 * FeedType.ONLINE_LECTURES.
 */
package app.feed.adapter4

import android.view.View
import com.peldenix.gdny.repository.common.model.Lecture

internal class LectureShowAllListener(private val holder : LectureSectionViewHolder, private val lectures : List<Lecture>?, ) : View.OnClickListener {
    override fun onClick(v : View) {
        holder.moreClickListener.onShowAll(FeedType.ONLINE_LECTURES)
    }
}
