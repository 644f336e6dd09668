/*
 * Flattens server feeds into one list of header, item and divider rows for a RecyclerView. setData
 * stores each row as a FeedViewType paired with its payload: total_count for headers, a Board for
 * items, a string for dividers. getItemViewType hands out the enum's int value, and
 * onCreateViewHolder parses it back. Types that build no holder fall back to QuestionViewHolder.
 */
package plus.feed.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feed.model.BoardMapper
import app.feed.qna.QuestionViewHolder
import app.subhome.adapter.LectureViewHelper
import app.feed.action.BoardActionCallback
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.user.model.TalvarenFeeds

typealias Adapter<D> = RecyclerView.Adapter<D>
typealias ViewHolder = RecyclerView.ViewHolder
class FeedAdapter(private val onClickListener: FeedViewType.OnItemClickListener,
                  private val feedViewModelMapper: BoardMapper,
                  private val viewModelFactory: BoardActionCallback?): Adapter<ViewHolder>(){
  private val items = ArrayList<Pair<FeedViewType, Any>>()
  override fun getItemCount(): Int {
    return items.count()
  }

  override fun getItemViewType(position: Int): Int {
    return items[position].first.value
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    items[position].let { item ->
      when(holder){
        is FeedViewHolder -> {
          // The click handler captures the position and payload from this bind. The shared
          // listener runs before the holder's own handler.
          holder.bind(position, item.second)
          holder.itemView.apply{ setOnClickListener {
              onClickListener.onClick(it, holder.viewType)
              holder.setOnClickListener(position, item.second)
            }
          }
        }
        is QuestionViewHolder -> {
          LectureViewHelper.setFullSpanInStaggeredGridLayout(holder.itemView, true)
          (item.second as? Board)?.let {
            // Only the first result the mapper produces for the board is shown.
            holder.bindView(feedViewModelMapper.map(it).get(0))
          }
        }
        else -> {}
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    // P2PItem and SelfItem create no holder, so their rows become QuestionViewHolder.
    return ((FeedViewType(viewType)).createViewHolder(parent)) ?:
      QuestionViewHolder(parent,viewModelFactory)
  }

  fun setData(data: List<TalvarenFeeds>?) {
    // A null list keeps the current rows and skips the refresh.
    data?.let {
      items.clear()
      items.addAll(
          it
              .mapIndexed { index, feeds ->
                (when(feeds.feed_type){
                  "mentioned_questions" -> FeedViewType.P2PHeader to FeedViewType.P2PItem
                  "ten_q_ten_a" -> FeedViewType.SelfHeader to FeedViewType.SelfItem
                  "fifteen_answers" -> FeedViewType.MineHeader to FeedViewType.MineItem
                  else -> null
                }?.let{ pair ->
                  listOf(pair.first to feeds.total_count) +
                    (feeds.boards?.map{ pair.second to it } ?: listOf()) +
                      if(index < it.lastIndex){
                        // A divider follows each feed except the one at the input list's last
                        // index. Entries with an unknown feed_type produce no rows. Example: a P2P
                        // feed with 2 boards, then a Mine feed with 1 board, gives P2PHeader,
                        // P2PItem, P2PItem, Divider, MineHeader, MineItem.
                        listOf(FeedViewType.Divider to "divider")
                      } else{
                        listOf()
                      }
                })
              }
              .filterNotNull()
              .flatten()
      )
      notifyDataSetChanged()
    }
  }
}
