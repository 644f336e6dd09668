/*
 * Shows a mixed feed of board posts and media entries in a RecyclerView, choosing the holder kind
 * for each row from the item's feed_type. Rows come from a private list that setData replaces,
 * clearData empties and addData extends, and each of these notifies the adapter so rows rebind.
 * Full binds hand the row's board or media object to BoardViewHolder or MediumViewHolder. String
 * payloads, such as the one changeBookMarkData sends, instead rerun only the holders' bookmark,
 * like, view-count or comment setters on views looked up in the row.
 */
package com.peldenix.gdny.fifteen_qna.list.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.R
import com.peldenix.gdny.repository.board.model.LandeMex
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.model.Medium

/**
 * Each BoardViewHolder receives boardListener and each MediumViewHolder receives mediaListener at
 * creation; ownerId, null unless given, is passed only to board binds.
 */
class LandeMexListAdapter(
    private val boardListener: LandeMexListAdapter.BoardEventListener,
    private val mediaListener: LandeMexListAdapter.MediaEventListener,
    private val ownerId: Long? = null
): RecyclerView.Adapter<RecyclerView.ViewHolder>(), LifecycleObserver {

    /**
     * The view-type ids must match the values getItemViewType returns, and payloads are matched
     * against these strings by equality.
     */
    companion object {
        const val TYPE_BOARD = 0
        const val TYPE_MEDIA = 1
        const val PAYLOAD_KEYBOARD = "payload_keyboard"
        const val PAYLOAD_CONTENT = "payload_content"
        const val PAYLOAD_COMMENTS = "payload_comments"
    }

    /**
     * The adapter owns this list; setData and addData copy elements in from the caller's list
     * rather than keeping that list.
     */
    private val items = mutableListOf<LandeMex>()
    /**
     * Only stored and read here; internal visibility lets module code set it directly as well as
     * through setEditMode.
     */
    internal var editMode : Boolean = false

    /**
     * Only the exact value "Media" gives a media row; every other value gives a board row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].feed_type) {
            "Media" -> TYPE_MEDIA
            else -> TYPE_BOARD
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Any view type other than TYPE_BOARD gets a MediumViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_BOARD -> BoardViewHolder(parent, boardListener)
            else -> MediumViewHolder(parent, mediaListener)
        }
    }

    /**
     * When the row's board or media object is null, no bind call is made, so the holder's views
     * are not updated for this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is BoardViewHolder -> item.board?.let { holder.bind(it, position, ownerId) }
            is MediumViewHolder -> item.media?.let { holder.bind(it, position) }
        }
    }

    /**
     * Empty payloads go to super, which performs the full two-argument bind; non-String payloads
     * are skipped, and the rest are handled in order.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach { payload ->
                if (payload is String) {
                    if (holder is BoardViewHolder) {
                        val item = items[position]
                        item.board?.let {
                            when (payload) {
                                PAYLOAD_CONTENT -> {
                                    // The row layout must contain these ids, since each lookup
                                    // uses !! and a missing view throws.
                                    holder.itemView.findViewById<ImageView>(R.id.iv_follow)!!.let { v -> holder.setBookmark(v, it, position) }
                                    holder.itemView.findViewById<ImageView>(R.id.iv_like)!!.let { v ->
                                        holder.itemView.findViewById<TextView>(R.id.tv_like_count)!!.let { tv ->
                                            holder.itemView.findViewById<FrameLayout>(R.id.view_animation_like)!!.let { l ->
                                                holder.setLike(v, tv, l, it, position)
                                            }
                                        }
                                    }
                                }
                                // Refreshes the comment count, the right-menu comment view and the
                                // chat list together.
                                PAYLOAD_COMMENTS -> holder.setComments(holder.itemView.findViewById<TextView>(R.id.tv_comment_count)!!, holder.itemView.findViewById<View>(R.id.layout_right_menu_comment)!!,
                                        holder.itemView.findViewById<RecyclerView>(R.id.recycler_chat)!!, it, position)
                                // Any other payload for a board item stops handling the remaining payloads.
                                else -> return
                            }
                        }
                    } else if (holder is MediumViewHolder) {
                        // For media rows only PAYLOAD_CONTENT does anything; other strings are
                        // ignored and later payloads are still handled.
                        when (payload) {
                            PAYLOAD_CONTENT -> {
                                val item = items[position]
                                item.media?.let {
                                    holder.itemView.findViewById<ImageView>(R.id.iv_follow)!!.let { v -> holder.setBookmark(v, it) }
                                    holder.itemView.findViewById<ImageView>(R.id.iv_like)!!.let { v ->
                                        holder.itemView.findViewById<TextView>(R.id.tv_like_count)!!.let { tv ->
                                            holder.itemView.findViewById<FrameLayout>(R.id.view_animation_like)!!.let { l ->
                                                holder.setLike(v, tv, l, it, position)
                                            }
                                        }
                                    }
                                    // The view-count refresh needs the live indicator, its
                                    // container and the count text together.
                                    holder.itemView.findViewById<ImageView>(R.id.iv_live_mod)!!.let { v ->
                                        holder.itemView.findViewById<ConstraintLayout>(R.id.layout_view_count)!!.let { l ->
                                            holder.itemView.findViewById<TextView>(R.id.tv_view_count)!!.let { tv ->
                                                holder.setViewCount(v, l, tv, it)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces every row, so a full data-set change is reported rather than ranges.
     */
    fun setData(data: List<LandeMex>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun clearData() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * A null list adds nothing and reports an insertion of zero rows at the old end.
     */
    fun addData(list: List<LandeMex>?) {
        val size = items.size
        list?.let { items.addAll(it) }
        // The appended rows are reported as inserted from the old end: appending 5 to 10
        // inserts rows 10 through 14.
        notifyItemRangeInserted(size, list?.size ?: 0)
    }

    /**
     * Positions at or past the end are ignored. Only board items get the flag, and if
     * current_user_actions is null nothing is set, yet the row is still refreshed with
     * PAYLOAD_CONTENT, which reruns setBookmark and setLike.
     */
    fun changeBookMarkData(position: Int, bookmark: Boolean = true) {
        if(items.size > position) {
            items[position].board?.let { it.current_user_actions?.bookmarked = bookmark }
            notifyItemChanged(position, PAYLOAD_CONTENT)
        }
    }

    fun isEditMode(): Boolean = editMode

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }

    /**
     * Implemented by the caller and handed to every MediumViewHolder.
     */
    interface MediaEventListener {
        fun onProfileClick(medium: Medium, position: Int)
        fun onLiveClick(medium: Medium, position: Int)
        fun onLikeClick(medium: Medium, position: Int)
    }

    /**
     * Implemented by the caller and handed to every BoardViewHolder; onShopClick takes a nullable
     * id and name.
     */
    interface BoardEventListener {
        fun onKeyboardVisibilityChanged(shown: Boolean, view: View)
        fun onProfileClick(board: Board, position: Int)
        fun onFollowClick(board: Board, position: Int)
        fun onLikeClick(board: Board, position: Int)
        fun onCommentClick(board: Board, position: Int)
        fun onCommentItemClick(board: Board, comment: Board, position: Int)
        fun onMessage(board: Board, message: String, position: Int)
        fun onShopClick(shopId: Long?, name: String?)
    }
}
