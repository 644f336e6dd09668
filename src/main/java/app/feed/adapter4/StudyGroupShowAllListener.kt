/*
 * Forwards a tap on MadeGroupHolder's show-all button to its ShowAllListener as
 * FeedType.STUDY_GROUP.
 */
package app.feed.adapter4

import android.view.View
import com.peldenix.gdny.repository.common.model.Channel

internal class StudyGroupShowAllListener(val holder: MadeGroupHolder, val list: List<Channel>?) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.moreClickListener.onShowAll(FeedType.STUDY_GROUP)
    }
}
