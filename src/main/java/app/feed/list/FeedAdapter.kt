/*
 * Holds a mixed feed of ViewMoreViewModelData items in a RecyclerView and picks a view holder for
 * each item. getItemViewType maps each item's FeedType to one ITEM_ constant, onCreateViewHolder
 * turns that constant into a holder class and layout, and onBindViewHolder checks the holder's
 * class to choose which item field (board, channel, lecture or medium) to bind. The items list is
 * the only state. setData and clearData replace it with a full refresh, while addToFirst and
 * setAppendData insert items and notify only the new range.
 */
package app.feed.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feed.model.BoardMapper
import app.feed.qna.FeedViewHolder
import app.feed.qna.QnaModuleViewHolder
import app.timeline.viewholder.BoardViewHolder
import app.timeline.viewholder.ChannelViewHolder
import app.timeline.viewholder.QuaroVexViewHolder
import app.timeline.viewholder.LectureViewHolder
import app.timeline.viewholder.MediaViewHolder
import app.ui.listener.PostActionView
import app.viewmore.mapper.ViewMoreViewModelData
import app.viewmore.mapper.FeedType
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.inflate

class FeedAdapter(
    val context: Context,
    val viewType: Int = 1,
    val userType: String? = null,
    val localRepository : LocalRepository,
    val feedViewModelMapper : BoardMapper,
    val event: PostActionView?

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The ITEM_ values are the view type numbers shared by getItemViewType and onCreateViewHolder,
     * so they must stay distinct or two holder kinds would merge.
     */
    companion object {
        const val ITEM_QUEST = 0
        const val ITEM_KONWHOW = 1
        const val ITEM_FILE = 2
        const val ITEM_FEED = 3
        const val ITEM_QNA= 4
        const val ITEM_CLASS= 5
        const val ITEM_LIVE= 6

    }
    private val items: ArrayList<ViewMoreViewModelData> = ArrayList()

    /**
     * Inserts the list at index, which is 0 by default, and notifies only that range. The index
     * must lie in 0..items.size, or addAll throws IndexOutOfBoundsException. A null list does
     * nothing.
     */
    fun addToFirst(newList: List<ViewMoreViewModelData>?, index: Int = 0) {
        if (newList != null) {
            items.addAll(index, newList)
            notifyItemRangeInserted(index, newList.size)
        }
    }

    fun clearData() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A type that matches no branch falls back to ITEM_KONWHOW, so it is drawn by a
     * QuaroVexViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        when (items[position].type) {
            FeedType.TYPE_QUEST -> return ITEM_QUEST
            FeedType.TYPE_KONWHOW -> return ITEM_KONWHOW
            FeedType.TYPE_FILE -> return ITEM_FILE
            FeedType.TYPE_FEED -> return ITEM_FEED
            FeedType.TYPE_QNA -> return ITEM_QNA
            FeedType.TYPE_CLASS -> return ITEM_CLASS
            FeedType.TYPE_LIVE -> return ITEM_LIVE
        }
        return ITEM_KONWHOW
    }

    /**
     * The holder's class, fixed by the view type, decides which item field is read. If that field
     * is null, nothing is bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FeedViewHolder -> items[position].board?.let {
                // Only the first mapped entry is bound, so the mapper must return at least one
                // entry for this board.
                val itemFeedView = feedViewModelMapper.map(it)
                holder.bindView(itemFeedView[0])
            }

            is ChannelViewHolder -> {
                items[position].channel?.let { holder.bind(it,position) }
            }
            is LectureViewHolder -> {
                items[position].lecture?.let { holder.bind(it,position) }
            }
            is QuaroVexViewHolder -> {
                items[position].board?.let { holder.bind(it,position) }
            }
            is BoardViewHolder -> {
                items[position].board?.let { holder.bind(it,position) }
            }
            is QnaModuleViewHolder -> items[position].board?.let {
                val itemFeedView = feedViewModelMapper.map(it)
                holder.bindView(itemFeedView[0])
            }
            is MediaViewHolder -> {
                items[position].medium?.let { holder.bind(it) }
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView: View
        // ChannelViewHolder (0), LectureViewHolder (5), QuaroVexViewHolder (1) and BoardViewHolder
        // (2) differ only in class; 1, 2 and 5 share one layout. Unknown view types fall back to
        // the feed layout.
        return when (viewType) {
            ITEM_QUEST -> {
                itemView = parent.inflate(R.layout.item_module_type_c_first)
                ChannelViewHolder(context, itemView,event)
            }
            ITEM_FEED -> {
                itemView = parent.inflate(R.layout.g_item_home_feed_new)
                // viewType here is the method parameter, which shadows the adapter property of the
                // same name, so this holder receives 3 rather than the constructor value. The two
                // repository values are read each time a holder is created.
                FeedViewHolder(context, itemView, viewType, userType, localRepository.get("chat_avatar_"),localRepository.getLong(
                    "lounge_user_idx_"),event)
            }
            ITEM_QNA -> {
                QnaModuleViewHolder(parent,localRepository,event)
            }
            ITEM_CLASS -> {
                itemView = parent.inflate(R.layout.item_module_type_c_second)
                LectureViewHolder(context, itemView,event)
            }
            ITEM_LIVE -> {
                itemView = parent.inflate(R.layout.g_item_live)
                MediaViewHolder(context, itemView,event)
            }
            ITEM_KONWHOW-> {
                itemView = parent.inflate(R.layout.item_module_type_c_second)
                QuaroVexViewHolder(context, itemView,event)
            }
            ITEM_FILE-> {
                itemView = parent.inflate(R.layout.item_module_type_c_second)
                BoardViewHolder(context, itemView,event)
            } else -> {
                // Here the holder receives the unrecognised view type number itself.
                itemView = parent.inflate(R.layout.g_item_home_feed_new)
                FeedViewHolder(context, itemView, viewType, userType, localRepository.get("chat_avatar_"),localRepository.getLong(
                    "lounge_user_idx_"),event)
            }
        }
    }

    fun setAppendData(moreItems: List<ViewMoreViewModelData>?) {
        val pos = items.size
        // The !! throws NullPointerException on a null list. pos is taken before adding, so with 4
        // items and 2 new ones the notified range covers positions 4 and 5.
        items.addAll(moreItems!!)
        notifyItemRangeInserted(pos, moreItems.size)
    }

    /**
     * Unlike addToFirst, a null list still clears the items and leaves the list empty.
     */
    fun setData(entries: List<ViewMoreViewModelData>?) {
        items.clear()
        if (entries != null) {
            items.addAll(entries)
        }
        notifyDataSetChanged()
    }

    fun updateData(entries: List<ViewMoreViewModelData>?) {
    }

}
