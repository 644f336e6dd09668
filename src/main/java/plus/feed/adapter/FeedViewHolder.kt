/*
 * Base for FeedAdapter's typed rows: bind receives the row payload, and setOnClickListener runs on
 * every click.
 */
package plus.feed.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class FeedViewHolder(itemView: View,
                              val viewType: FeedViewType)
  : RecyclerView.ViewHolder(itemView) {
  abstract fun bind(position: Int, data: Any)
  open fun setOnClickListener(position: Int, data: Any) {}
}
