/*
 * Full-width separator row that FeedAdapter places between feed groups; it shows no data.
 */
package plus.feed.adapter

import android.view.ViewGroup
import app.subhome.adapter.LectureViewHelper
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate

class DividerViewHolder(
    parent: ViewGroup,
    viewType: FeedViewType) : FeedViewHolder(parent.inflate(R.layout.item_plus_divider), viewType) {
    override fun bind(position: Int, data: Any) = with(itemView){
        // Spans all columns so the divider is not laid into a single grid cell.
        LectureViewHelper.setFullSpanInStaggeredGridLayout(this, true)
    }
}
