/*
 * Forwards a tap on the VOD section's show-all button to the holder's ShowAllListener as
 * FeedType.MEDIA.
 */
package app.feed.adapter4

import android.view.View
import com.peldenix.gdny.repository.legacy.model.Medium

internal class MediaShowAllListener(val holder: VodModuleHolder, val list: List<Medium>?) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.moreClickListener.onShowAll(FeedType.MEDIA)
    }
}
