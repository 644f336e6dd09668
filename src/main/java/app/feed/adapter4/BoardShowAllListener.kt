/*
 * Forwards a show-all tap from a board section to the holder's moreClickListener as
 * FeedType.FILES.
 */
package app.feed.adapter4

import android.view.View
import com.peldenix.gdny.repository.common.model.Board

internal class BoardShowAllListener(private val holder : BoardSectionViewHolder, private val boards : List<Board>?) : View.OnClickListener {
    override fun onClick(v : View) {
        holder.moreClickListener.onShowAll(FeedType.FILES)
    }
}
