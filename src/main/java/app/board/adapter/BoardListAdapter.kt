/*
 * Shows a paged list of MarketPlaceModel items, choosing one of five view holder classes from each
 * item's type seq code. getItemViewType returns that code, onCreateViewHolder maps groups of codes
 * to a holder class, and onBindViewHolder binds by the holder's class. Regular feed holders get
 * the item click listener, while PickViewHolder gets pickListener and bookmarkListener instead.
 * When a new PagedList is submitted, PagedListAdapter uses DIFF_CALLBACK to work out which rows
 * changed.
 */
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
import app.marketplace.model.HolderType.Companion.SEQ_FILE_HOLDER
import app.marketplace.model.HolderType.Companion.SEQ_KNOW_HOW_HOLDER
import app.marketplace.model.HolderType.Companion.SEQ_LECTURE_HOLDER
import app.marketplace.model.HolderType.Companion.SEQ_LIVE_HOLDER
import app.marketplace.model.HolderType.Companion.SEQ_MEET_LIVE_HOLDER
import app.marketplace.model.HolderType.Companion.SEQ_PICK_BOARD_HOLDER
import app.marketplace.model.HolderType.Companion.SEQ_PICK_LECTURE_HOLDER
import app.marketplace.model.HolderType.Companion.SEQ_PICK_STUDY_CLASS_HOLDER
import app.marketplace.model.HolderType.Companion.SEQ_PICK_STUDY_GROUP_HOLDER
import app.marketplace.model.HolderType.Companion.SEQ_QNA_HOLDER
import app.marketplace.model.HolderType.Companion.SEQ_QUESTION_HOLDER
import app.marketplace.model.HolderType.Companion.SEQ_STUDY_CLASS_HOLDER
import app.marketplace.model.HolderType.Companion.SEQ_STUDY_GROUP_HOLDER
import app.marketplace.model.HolderType.Companion.SEQ_VOD_HOLDER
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
     * A companion value is available before any instance exists, which is what lets it be passed
     * to the superclass constructor call above.
     */
    companion object {
        /**
         * One diff callback instance is shared by every adapter; it holds no state of its own.
         */
        private val DIFF_CALLBACK = BoardDiffCallback()
    }

    /**
     * Items with no type, and unloaded null items, get view type 0, which falls to
     * SmallFeedViewHolder.
     */
    override fun getItemViewType(position: Int) = getItem(position)?.let { it.type?.seqCode } ?: 0

    /**
     * The item's runtime class does not pick the bind call; the holder's class does, so the view
     * type mapping below decides which bind overload is used.
     */
    override fun onBindViewHolder(holder:RecyclerView.ViewHolder,position:Int) {
        when(val item = getItem(position)) {
            // A null item is an unloaded position, so the holder is left unbound.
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
        // The QnA, VOD and live codes all share the small feed layout.
        SEQ_QNA_HOLDER, SEQ_VOD_HOLDER, SEQ_LIVE_HOLDER -> SmallFeedViewHolder2(parent)
        // Six content codes, among them question, file and lecture, share the full feed layout.
        SEQ_QUESTION_HOLDER, SEQ_FILE_HOLDER, SEQ_LECTURE_HOLDER, SEQ_STUDY_CLASS_HOLDER, SEQ_MEET_LIVE_HOLDER, SEQ_KNOW_HOW_HOLDER -> FeedViewHolder2(parent)
        // Study groups are the only code with a dedicated holder.
        SEQ_STUDY_GROUP_HOLDER -> StudyGroupViewHolder(parent)
        // All four pick codes go to PickViewHolder, the only holder bound with the pick and
        // bookmark listeners.
        SEQ_PICK_LECTURE_HOLDER, SEQ_PICK_STUDY_GROUP_HOLDER, SEQ_PICK_BOARD_HOLDER, SEQ_PICK_STUDY_CLASS_HOLDER -> PickViewHolder(parent)
        else -> SmallFeedViewHolder(parent)
    }
}
