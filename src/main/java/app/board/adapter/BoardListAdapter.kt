package app.board.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.feed.qna.FeedViewHolder2
import app.feed.qna.PickViewHolder
import app.feed.qna.SmallFeedViewHolder
import app.feed.qna.SmallFeedViewHolder2
import app.feed.qna.StudyGroupViewHolder
import app.marketplace.model.MarketPlaceModel
import app.marketplace.model.MarketPlacePickChildViewModel

/**
 * 게시판 구현
 * Adapter Type 에 의한 ViewHolder 생성.
 */

class BoardListAdapter(
        val context: Context,
        val listener: (MarketPlaceModel?) -> Unit,
        val pickListener: (MarketPlacePickChildViewModel) -> Unit,
        val bookmarkListener: (bookmarked: Boolean, MarketPlacePickChildViewModel) -> Unit
) : PagedListAdapter<MarketPlaceModel,RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * One shared diff callback is used for every adapter instance.
     */
    companion object {
        private val DIFF_CALLBACK = BoardDiffCallback()
    }

    /**
     * Items with no type, and unloaded null items, get view type 0, which falls to
     * SmallFeedViewHolder.
     */
    override fun getItemViewType(position: Int) = getItem(position)?.let { it.type?.seqCode } ?: 0

    /**
     * Null items are left unbound; SmallFeedViewHolder is not bound at all.
     */
    override fun onBindViewHolder(holder:RecyclerView.ViewHolder,position:Int) {
        when(val item = getItem(position)) {
            null -> Unit
            else -> when (holder) {
                is SmallFeedViewHolder2 -> holder.bind(item, listener)
                is FeedViewHolder2 -> holder.bind(item, listener)
                is StudyGroupViewHolder -> holder.bind(item, listener)
                is PickViewHolder -> holder.bind(item, pickListener, bookmarkListener)
            }
        }
    }

    // view types are the HolderType seq codes returned by getItemViewType
    override fun onCreateViewHolder(parent:ViewGroup,viewType:Int): RecyclerView.ViewHolder = when(viewType) {
        // Each seq code maps to a layout; keep these groups in step with HolderType.
        1,7,8 -> SmallFeedViewHolder2(parent)
        2,3,4,5,9,10 -> FeedViewHolder2(parent)
        6 -> StudyGroupViewHolder(parent)
        // Pick rows receive both the pick and bookmark listeners at bind time.
        11,12,13,14 -> PickViewHolder(parent)
        else -> SmallFeedViewHolder(parent)
    }
}
