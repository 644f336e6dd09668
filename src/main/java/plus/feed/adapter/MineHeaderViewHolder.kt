/*
 * Header row for the Mine group, showing its title and a bracketed count.
 */
package plus.feed.adapter

import android.view.ViewGroup
import app.subhome.adapter.LectureViewHelper
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import kotlinx.android.synthetic.main.item_plus_header.view.*

class MineHeaderViewHolder(
  parent: ViewGroup,
  viewType: FeedViewType) : FeedViewHolder(parent.inflate(R.layout.item_plus_header), viewType) {
  override fun bind(position: Int, data: Any) = with(itemView){
    LectureViewHelper.setFullSpanInStaggeredGridLayout(this, true)
    text_header_title?.text = context.getString(R.string.plus_mine_header)
    // Any payload that is not a Long, including an Int, prints as (0).
    text_count?.text = "(${data as? Long ?: 0})"
  }
}
