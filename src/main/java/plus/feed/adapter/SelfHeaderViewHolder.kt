/*
 * Header row for the Self group that shows only its title; the count payload from FeedAdapter is
 * ignored.
 */
package plus.feed.adapter

import android.view.ViewGroup
import app.subhome.adapter.LectureViewHelper
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import kotlinx.android.synthetic.main.item_plus_header.view.*

class SelfHeaderViewHolder(
  parent: ViewGroup,
  viewType: FeedViewType) : FeedViewHolder(parent.inflate(R.layout.item_plus_header), viewType) {
  override fun bind(position: Int, data: Any) = with(itemView){
    LectureViewHelper.setFullSpanInStaggeredGridLayout(this, true)
    text_header_title?.text = context.getString(R.string.plus_self_header)
    // Blanks the count slot, so no number shows whatever total_count holds.
    text_count?.text = ""
  }
}
