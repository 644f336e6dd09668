/*
 * Forwards a show-all tap for meets to the MeetModuleHolder's moreClickListener as FeedType.MEETS.
 */
package app.feed.adapter4

import android.view.View
import com.peldenix.gdny.repository.profile.model.Meet

internal class MeetShowAllListener(private val holder : MeetModuleHolder, private val meets : List<Meet>?, ) : View.OnClickListener {
    override fun onClick(v : View) {
        holder.moreClickListener.onShowAll(FeedType.MEETS)
    }
}
