/*
 * Shows a mixed feed list, choosing among five row kinds by each item's viewType and, for QnA
 * items, its qna_type. getItemViewType maps an item to an ITEM_ constant, onCreateViewHolder turns
 * that constant into a holder, and onBindViewHolder dispatches on the holder's class. The list
 * changes by full replacement through either setData, insertion at an index or at the end, and
 * in-place replacement by id. Each path sends the matching RecyclerView notification so row
 * animations line up with the list. Timeline holders read an avatar URL and a board id from
 * localRepository when they are created.
 */
package app.feed.adapter2

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.board.viewmodel.QnaBoardViewModel
import app.config.FeedType
import app.config.FeedType2
import app.feed.model.FeedViewModel
import app.feed.model.UserType
import app.feed.qna.FeedViewHolder
import app.feed.qna.QnaMatchViewHolder
import app.feed.qna.QnaModuleSurveyViewHolder
import app.feed.qna.QnaModuleViewHolder
import app.feed.viewholder.FeedAddViewHolder
import app.ui.listener.PostActionView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.inflate

class FeedAdapter(
    val context: Context,
    private val feedType: String,
    val viewType: Int = 1,
    val userType: String? = null,
    val localRepository: LocalRepository,
    val event: PostActionView?,
    private val actions: QnaBoardViewModel? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = arrayListOf<FeedViewModel>()


    companion object {
        // Row kinds returned by getItemViewType; onCreateViewHolder switches on these same values.
        const val ITEM_BLOCK = 0
        const val ITEM_TIMELINE = 1
        const val ITEM_QNA = 2
        const val ITEM_QNA_MATCH = 3
        const val ITEM_QNA_SURVEY = 4
        const val BLOCK_TYPE_FEED_ADD = "BLOCK_TYPE_FEED_ADD"
    }

    /**
     * Inserts the items at i and announces the whole inserted range.
     */
    fun addToFirst(feedModel: List<FeedViewModel>?, i: Int = 0) {
        // A null list is ignored. For example, items [A,B] with i = 1 and list [X,Y] gives
        // [A,X,Y,B] and announces 2 items at position 1. An i outside 0..items.size makes addAll
        // throw.
        feedModel?.let {
            items.addAll(i, it)
            notifyItemRangeInserted(i, it.size)
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position].viewType) {
            FeedType.BLOCK_TYPE -> ITEM_BLOCK
            FeedType.QNA_TYPE -> {
                // Inside QnA, "match" and "survey" get their own rows; any other qna_type,
                // including a null qna_detail, falls back to the plain QnA row.
                return when (items[position].qna_detail?.qna_type) {
                    "match" -> ITEM_QNA_MATCH
                    "survey" -> ITEM_QNA_SURVEY
                    else -> ITEM_QNA
                }
            }
            else -> ITEM_TIMELINE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch binds the item at this position; a holder of any other class is left
        // unbound.
        when (holder) {
            is FeedViewHolder -> {
                holder.bindView(items[position])
            }
            is FeedAddViewHolder -> {
                holder.bindView(items[position])
            }
            is QnaModuleViewHolder -> {
                holder.bindView(items[position])
            }
            is QnaMatchViewHolder -> {
                holder.bindView(items[position])
            }
            is QnaModuleSurveyViewHolder -> {
                holder.bindView(items[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            ITEM_BLOCK -> FeedAddViewHolder(
                context,
                parent.inflate(R.layout.item_msg_add_btn),
                feedType,
                event
            )

            ITEM_QNA -> QnaModuleViewHolder(parent, localRepository, event, actions)
            ITEM_QNA_MATCH -> QnaMatchViewHolder(parent, localRepository, event, actions)
            ITEM_QNA_SURVEY -> QnaModuleSurveyViewHolder(parent, localRepository, event, actions)

            else -> FeedViewHolder(
                context = context,
                itemView = parent.inflate(R.layout.g_item_home_feed_new),
                feedType = this.viewType,
                userType = userType,
                writeAvatarUrl = localRepository.get("chat_avatar_"),
                boardId = localRepository.getLong("lounge_user_idx_"),
                callbacks = event
            )

        }
    }


    fun setAppendData(chatModels: List<FeedViewModel>?) {
        // start is read before appending so the notification points at the first new row: with 3
        // items and 2 appended, 2 are announced at position 3. A null list throws
        // NullPointerException instead of being ignored.
        val start = items.size
        chatModels?.apply {
            items.addAll(this)
            notifyItemRangeInserted(start, this.size)
        } ?: throw NullPointerException()

    }

    /**
     * A null list clears the feed; either way every row is redrawn.
     */
    fun setData(feedModel: List<FeedViewModel>?) {
        items.clear()
        feedModel?.let {
            items.addAll(feedModel)
        }
        notifyDataSetChanged()
    }

    // Replaces every item whose id matches the first entry of the given list
    fun updateData(data: List<FeedViewModel>?) {
        data?.let {
            // Only the first element is used. A null or empty list changes nothing, and index
            // tracks the position as forEach walks the list, so each matching slot is overwritten
            // and redrawn.
            it.firstOrNull()?.let { first ->
                var index = 0
                items.forEach {
                    if (it.id == first.id) {
                        items[index] = data.first()
                        notifyItemChanged(index)
                    }
                    index++
                }
            }
        }
    }

    private fun emptyBoard() = Board()

    /**
     * Builds a placeholder entry that carries only the board and BLOCK_TYPE, with -1 ids and every
     * other field null. getItemViewType then maps it to ITEM_BLOCK, so a FeedAddViewHolder shows
     * it.
     */
    private fun toFeedItem(board: Board): FeedViewModel {
        return FeedViewModel(
            -1, -1, -1,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null,
            userType = UserType.Guest(), channel_user_type = null, commentsViewModels = null,
            board = board,
            viewType = FeedType.BLOCK_TYPE
        )
    }

    // Lecture and My tabs start with a block item
    fun setData(feedModel: List<FeedViewModel>?, tabType: String?) {
        items.clear()

        var item: FeedViewModel? = null
        // Both tabs put the same placeholder at position 0. Any other tabType, including null,
        // adds none, so the list is just feedModel.
        if (tabType == FeedType2.FEED_LECTURE) {
            item = toFeedItem(emptyBoard())
        } else if (tabType == FeedType2.FEED_MY) {
            item = toFeedItem(emptyBoard())
        }

        if (item != null) {
            items.add(item)
        }

        feedModel?.let {
            items.addAll(feedModel)
        }
        notifyDataSetChanged()
    }
}
