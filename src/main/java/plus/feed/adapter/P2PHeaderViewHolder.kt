/*
 * Header row for the P2P group, showing its title, a bracketed count and an empty-state view when
 * the count is zero.
 */
package plus.feed.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import app.subhome.adapter.LectureViewHelper
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import kotlinx.android.synthetic.main.item_plus_header.view.*

class P2PHeaderViewHolder(
  parent: ViewGroup,
  viewType: FeedViewType) : FeedViewHolder(parent.inflate(R.layout.item_plus_header), viewType) {
  override fun bind(position: Int, data: Any) = with(itemView){
    LectureViewHelper.setFullSpanInStaggeredGridLayout(this, true)
    text_header_title?.text = context.getString(R.string.plus_p2p_header)
    val count = data as? Long ?: 0L
    text_count?.text = "(${count})"
    // A payload that is not a Long counts as 0, so it also shows the empty state.
    constraint_empty?.isVisible = 0L == count
  }
}
