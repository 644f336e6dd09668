/*
 * Shows a mixed home-content list in a RecyclerView, choosing a row layout from each
 * LibraryViewModelData's pick type and binding it to a card, header, lecture, feed or Q&A holder.
 * getItemViewType turns the pick type into an ITEM_* code. onCreateViewHolder turns that code into
 * a holder, and onBindViewHolder sends each item to its holder's bind method. The holders read the
 * shared items list and helper methods for images, texts, titles and bookmark state. They report
 * clicks through the ItemClickListener set with setOnClickListener. The list changes only through
 * the data methods, and each of them sends the matching notify call.
 */
package app.home.content.adapter

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.curate.model.CurateItemViewModel
import app.feed.model.BoardMapper
import app.library.viewmodel.LibraryPickType
import app.library.viewmodel.LibraryViewModelData
import app.library.viewmodel.LibraryViewModelMapper
import app.ui.listener.PostActionView
import app.feed.qna.FeedViewHolder
import app.timeline.viewholder.MediaViewHolder
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.glide.GlideApp
import timber.log.Timber
import kotlinx.android.synthetic.main.item_module_type_a_with_title.view.*
import kotlinx.android.synthetic.main.item_module_type_c_second.view.image_main
import kotlinx.android.synthetic.main.item_module_type_c_second.view.text_hits
import kotlinx.android.synthetic.main.item_module_type_c_second.view.text_sub_home1
import kotlinx.android.synthetic.main.item_module_type_c_second.view.text_sub_home2

class ContentAdapter(val context: Context,
                     val viewType: Int = 1,
                     val userType: String? = null,
                     val localRepository: LocalRepository,
                     val viewModelMapper: BoardMapper,
                     val libraryViewModelMapper: LibraryViewModelMapper,
                     val event:PostActionView): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for every position. The holders index into it directly, so it must match the
     * last notify call sent.
     */
    internal var items = ArrayList<LibraryViewModelData>()

    /**
     * View-type codes returned by getItemViewType. ITEM_CHALLENGE_1 doubles as the fallback for
     * unknown pick types.
     */
    companion object {
        const val ITEM_CHALLENGE_1 = 0
        const val ITEM_KONWHOW_1 = 1
        const val ITEM_FILE_1 = 2
        const val ITEM_QA_1 = 3
        const val ITEM_CLASS_HEADER = 4
        const val ITEM_CLASS_2 = 5
        const val ITEM_FEED = 6
        const val ITEM_LIVE = 7
        const val ITEM_ADD_KONWHOW_HEADER = 8
        const val ITEM_FEED_HEADER = 9
        const val ITEM_QNA_HEADER = 10
    }

    /**
     * The viewType used below is this method's parameter, which shadows the constructor property,
     * so FeedViewHolder receives ITEM_FEED. Codes with no branch of their own (ITEM_CHALLENGE_1,
     * ITEM_KONWHOW_1, ITEM_FILE_1, ITEM_LIVE) all get the generic ModuleHolder card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_QA_1 -> QnaViewHolder( parent, event)
            ITEM_ADD_KONWHOW_HEADER -> HeaderViewHolder(context, parent.inflate(R.layout.item_msg_add_btn), event)
            ITEM_CLASS_HEADER, ITEM_FEED_HEADER, ITEM_QNA_HEADER -> HeaderHolder(parent.inflate(R.layout.item_module_type_title))
            ITEM_CLASS_2 -> LectureHolder(parent.inflate(R.layout.item_module_type_c_second))
            ITEM_FEED -> {
                FeedViewHolder(
                    context,
                    parent.inflate(R.layout.g_item_home_feed_new),
                    viewType,
                    userType,
                    localRepository.get("chat_avatar_"),
                    localRepository.getLong("lounge_user_idx_"),
                    event
                    )
                }
            else -> ModuleHolder(parent.inflate(R.layout.item_module_type_a_with_title), event)
        }
    }

    override fun getItemCount() = items.size

    /**
     * Any exception from the lookup, such as a position outside items, falls back to
     * ITEM_CHALLENGE_1 instead of propagating. Pick types not listed also map to ITEM_CHALLENGE_1.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            when (items[position].type) {
                LibraryPickType.PICK_KONWHOW_1-> ITEM_KONWHOW_1
                LibraryPickType.PICK_FILE_1-> ITEM_FILE_1
                LibraryPickType.PICK_QA_1-> ITEM_QA_1
                LibraryPickType.PICK_CLASS_HEADER-> ITEM_CLASS_HEADER
                LibraryPickType.PICK_FEED_HEADER-> ITEM_FEED_HEADER
                LibraryPickType.PICK_QNA_HEADER-> ITEM_QNA_HEADER
                LibraryPickType.PICK_CLASS_2-> ITEM_CLASS_2
                LibraryPickType.PICK_FEED_1-> ITEM_FEED
                LibraryPickType.PICK_LIVE_1-> ITEM_LIVE
                LibraryPickType.PICK_ADD_KONWHOW_HEADER -> ITEM_ADD_KONWHOW_HEADER
                else -> ITEM_CHALLENGE_1
            }
        } catch (e: Exception) {
            ITEM_CHALLENGE_1
        }

    }

    /**
     * Binding is chosen by the holder's class rather than by the view type. Feed and Q&A rows bind
     * only when the item has a board, so a row without one keeps whatever the recycled holder
     * showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (item != null) {
            when (holder) {
                is ModuleHolder -> {
                    holder?.bind(position)
                }
                is HeaderHolder -> {
                    holder?.bind(position)
                }
                is LectureHolder -> {
                    holder?.bind(position)
                }
                is HeaderViewHolder -> {

                    // This header holder is bound with no data of its own.
                    holder?.bindView(null)
                }
                is FeedViewHolder -> {
                    item?.board?.let {
                        // The mapper returns a list for one board, and only its first element is
                        // shown.
                        holder?.bindView(viewModelMapper.map(it)[0])
                    }
                }
                is QnaViewHolder -> {
                    item?.board?.let {
                        // The board is wrapped in a one-element list under the key
                        // "qna_board_top1" with 0L. The first mapped entry is then bound, and
                        // nothing is bound if the mapper returns null.
                        CurateItemViewModel.mapper("qna_board_top1", listOf(it),0L)?.let{ data ->
                            holder.bind(position,data.get(0))
                        }
                    }
                }
                is MediaViewHolder -> {
                    item?.medium?.let {
                        holder?.bind(it)
                    }
                }

            }
        }


    }

    /**
     * Generic card used for challenge, know-how, file and live items. It fills the image, texts,
     * section title and bookmark button from helpers keyed by the row's view type.
     */
    inner class ModuleHolder(itemView: View, event:PostActionView) : RecyclerView.ViewHolder(itemView) {
        internal val adapter: ContentAdapter get() = this@ContentAdapter
        fun bind(position: Int) {
            var type = getItemViewType(position)
            var item = items[position]

            item?.let {
                var url = getImageUrl(item, type)
                GlideApp.with(itemView.context)
                        .load(url)
                        .centerCrop()
                        .into(itemView.layout_boby.image_background)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // On API 21 and above, the image gets RoundOutlineProvider(30f) and clipping
                    // to the outline, so it is drawn within that outline.
                    itemView.layout_boby.image_background.outlineProvider = RoundOutlineProvider(30f)
                    itemView.layout_boby.image_background.setClipToOutline(true)
                }

                bindTexts(itemView, item, type)
                itemView.layout_title.text_title_header.text = getTypeTitle(type)
            }
            // The "all" button passes a null item, which the listener receives together with the
            // section type, while the image passes the row's own item.
            itemView.layout_title.text_button_all.setOnClickListener { listener?.onDetail(null, type) }
            itemView.layout_boby.image_background.setOnClickListener { listener?.onDetail(item, type) }

            itemView.layout_boby.button_bookmark.isChecked = isBookmarked(item, type)
            // The bookmark id comes from eventTypeParam for this type. The click is forwarded even
            // when that id is null, as it is for ITEM_QA_1.
            itemView.layout_boby.button_bookmark.setOnClickListener { listener?.onBookmarkClick(this, eventTypeParam(type, item!!), type) }
        }

    }

    /**
     * Section title row shared by the class, feed and Q&A headers. Its label comes from
     * getTypeTitle of its own view type, and "more" reports the header's position.
     */
    inner class HeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val adapter: ContentAdapter get() = this@ContentAdapter
        fun bind(position: Int) {
            itemView.text_title_header.text = getTypeTitle(getItemViewType(position))
            itemView.text_button_all.setOnClickListener { listener?.onViewMore(this, position) }
        }
    }

    /**
     * Lecture card bound from item.lecture. Any missing field falls back to empty text or
     * unchecked bookmark, and the cover loads only when at least one cover image exists.
     */
    inner class LectureHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val adapter: ContentAdapter get() = this@ContentAdapter
        fun bind(position: Int) {
            Timber.d("LectureHolder")
            itemView.text_title.text = items[position]?.lecture?.name
            items[position]?.lecture?.let {
                if (!it.cover_images.isNullOrEmpty()) {
                    GlideApp.with(itemView.context)
                            .load(items[position]?.lecture?.cover_images?.get(0)?.url)
                            .centerCrop()
                            .into(itemView.image_main)
                }
            }
            itemView.image_main.clipToOutline = true
            itemView.text_sub_home1.text = "인강"
            itemView.text_sub_home2.text = items[position]?.lecture?.teachers?.firstOrNull()?.nickname ?: ""
            itemView.text_title.text = items[position]?.lecture?.name ?: ""
            // The checkbox is set before its click listener is attached, and the click reports the
            // position instead of an id.
            itemView.button_bookmark.isChecked = items[position]?.lecture?.current_user_actions?.bookmarked ?: false
            itemView.text_hits.text = "조회수" + items[position]?.lecture?.view_count.toString()
            itemView.image_main.setOnClickListener { listener?.onClick(this, position) }
            itemView.button_bookmark.setOnClickListener { listener?.onBookmarkClick(this, position) }
        }
    }

    /**
     * Appends at the end and notifies only the new range, starting at the old size. For example,
     * 10 existing items plus 5 new ones notify insertions at positions 10 to 14. A null list
     * throws at the !! operator.
     */
    fun setAppendData(data: List<LibraryViewModelData>?) {
        val lastPosition = items.size
        items.addAll(data!!)
        notifyItemRangeInserted(lastPosition, data.size)
    }

    /**
     * Adds to the existing items rather than replacing them; use clearData first for a fresh list.
     * A null list leaves items unchanged but still triggers a full refresh.
     */
    fun setData(data: List<LibraryViewModelData>?) {
        data?.let {
            items.addAll(data)
        }
        notifyDataSetChanged()
    }

    /**
     * Inserts the whole list at the given position and announces the whole inserted range, so the
     * adapter's count and the notified changes agree.
     */
    fun addToFirst(data: List<LibraryViewModelData>?, position: Int = 0) {
        data?.let {
            items.addAll(position, it)
            notifyItemRangeInserted(position, it.size)

        }

    }


    /**
     * Empties the list and refreshes every row, so the adapter's count drops to zero.
     */
    fun clearData() {
        items.clear()
        notifyDataSetChanged()
    }

    /*---------  listener  ---------*/
    private var listener: ItemClickListener? = null

    /**
     * Holders call the listener through safe calls, so clicks made before a listener is set are
     * ignored.
     */
    fun setOnClickListener(listener: ItemClickListener) {
        this.listener = listener
    }

    /**
     * card view binding util
     */
    internal fun eventTypeParam(type: Int, item: LibraryViewModelData): Long? {
        return when (type) {
            ITEM_CHALLENGE_1 -> {
                item.channel?.id
            }
            ITEM_KONWHOW_1, ITEM_FILE_1 -> {
                item.board?.id
            }
            ITEM_CLASS_2 -> {
                item.lecture?.id
            }
            ITEM_LIVE -> {
                item.medium?.id
            }
            else -> null
        }

    }

    /**
     * Reads current_user_actions.bookmarked from the same object eventTypeParam uses for each
     * type. A missing object or flag, or any other type, gives false.
     */
    private fun isBookmarked(item: LibraryViewModelData, type: Int): Boolean {
        return when (type) {
            ITEM_CHALLENGE_1 -> {
                item.channel?.current_user_actions?.bookmarked ?: false
            }
            ITEM_KONWHOW_1, ITEM_FILE_1 -> {
                item.board?.current_user_actions?.bookmarked ?: false
            }
            ITEM_CLASS_2 -> {
                item.lecture?.current_user_actions?.bookmarked ?: false
            }
            ITEM_LIVE -> {
                item.medium?.current_user_actions?.bookmarked ?: false
            }
            else -> false
        }

    }

    /**
     * All four texts start empty and are always written, so a recycled view is cleared when the
     * item lacks the matching object.
     */
    private fun bindTexts(view: View, item: LibraryViewModelData, type: Int) {
        var typeName = ""
        var title = ""
        var description = ""
        var hashTag = ""


        when (type) {
            ITEM_CHALLENGE_1 -> {
                if (item.channel != null) {
                    typeName = "퀘스트"
                    title = item.channel?.name.toString()
                    description = item.channel?.description.toString()
                }

                // The hashtag is set whenever a category exists, even if the channel branch above
                // left the other texts empty.
                item?.channel?.category_name?.let {
                    hashTag = "#" + item?.channel?.category_name
                }
            }
            ITEM_KONWHOW_1, ITEM_FILE_1, ITEM_QA_1 -> {
                if (item.board != null) {
                    typeName = getTypeTitle(type)
                    title = item.board?.title.toString()
                    description = item.board?.nickname.toString()
                }

                // Non-null tags are joined with a trailing space, so the tags a and b produce "#a
                // #b ".
                item?.board?.board_tags?.let {
                    if (it.isNotEmpty()) {
                        it.forEach {
                            it?.let {
                                hashTag += "#" + it + " "
                            }
                        }
                    }
                }
            }
            ITEM_LIVE -> {
                var data = item.medium
                if (null != data) {
                    typeName = "영상"
                    title = data.subject
                    description = data.category_name
                    hashTag = data.media_type
                }
            }
        }
        view.text_type.text = typeName
        view.text_title.text = title
        view.text_description.text = description
        view.text_hash_tag.text = hashTag
    }

    /**
     * Chooses a card image by type. A cover URL is used only when it is longer than 3 characters;
     * otherwise a fallback avatar is tried. For example, a cover URL "abc" has length 3, so a
     * challenge item falls through to its first user's avatar, which must also exceed 3
     * characters. A board avatar only needs to be non-empty. When no branch returns, the result is
     * null and nothing is loaded.
     */
    private fun getImageUrl(item: LibraryViewModelData, type: Int): String? {
        when (type) {
            ITEM_CHALLENGE_1 -> {
                if (item.channel?.cover_images == null) return null
                else if (item.channel?.cover_images!!.isNotEmpty() && 3 < item.channel?.cover_images!![0]!!.url.length) {
                    return item.channel?.cover_images!![0]!!.url
                } else if (item.channel?.users == null) return null
                else if (item.channel?.users?.firstOrNull()?.avatar == null) return null
                else if (3 < item.channel?.users?.firstOrNull()?.avatar?.length ?: 0)
                    return item.channel?.users?.firstOrNull()?.avatar
            }
            ITEM_KONWHOW_1, ITEM_FILE_1 -> {
                if (item.board?.board_cover == null) return null
                else if (item.board?.board_cover!!.isNotEmpty() && 3 < item.board?.board_cover!![0]!!.url.length) {
                    return item.board?.board_cover!![0]!!.url

                } else if (item.board?.avatar == null) return null
                else if (0 < item?.board?.avatar!!.length)
                    return item.board?.avatar
            }
            ITEM_CLASS_2 -> {
                if (item.lecture?.cover_images == null) return null
                else if (!item.lecture?.cover_images.isNullOrEmpty()) return item.lecture?.cover_images!![0]!!.url
                else if (item.board?.avatar == null) return null
                else if (0 < item?.board?.avatar!!.length)
                    return item.board?.avatar
            }
            ITEM_LIVE -> {
                return item.medium?.thumbnail_url

            }
            else -> return null
        }
        // Reached when a branch's checks end without returning, such as an empty cover list with a
        // too-short avatar.
        return null
    }

    /**
     * Returns the visible section label for a view type, and empty for types without one, such as
     * ITEM_CLASS_2 and ITEM_ADD_KONWHOW_HEADER.
     */
    private fun getTypeTitle(type: Int): String {
        return when (type) {
            ITEM_CHALLENGE_1 -> "퀘스트"
            ITEM_KONWHOW_1 -> "노하우"
            ITEM_FILE_1 -> "자료"
            ITEM_QA_1,ITEM_QNA_HEADER -> "Q&A"
            ITEM_CLASS_HEADER -> "인강"
            ITEM_LIVE -> "영상"
            ITEM_FEED, ITEM_FEED_HEADER -> "포스트"
            else -> ""
        }
    }
    /**
     * Returns the lower-case key for each view type, where headers share the key of their content
     * type, for example ITEM_CLASS_HEADER and ITEM_CLASS_2 both give "class". ITEM_CHALLENGE_1
     * gives an empty string.
     */
    internal fun getTypeName(type: Int): String {
        return when (type) {
            ITEM_KONWHOW_1 -> "quarovex"
            ITEM_FILE_1 -> "file"
            ITEM_QA_1,ITEM_QNA_HEADER -> "qa"
            ITEM_CLASS_HEADER, ITEM_CLASS_2 -> "class"
            ITEM_FEED, ITEM_FEED_HEADER -> "feed"
            ITEM_LIVE -> "live"
            else -> ""
        }
    }
    /**
     * Replaces every item holding a board with the same id, remapping it with its current pick
     * type. Each match is notified on its own. Replacing an element in place does not change the
     * list's size, so the iteration continues normally.
     */
    fun updateData(board:Board){
        items.forEachIndexed { index, item ->
            if(item.board?.id == board.id){
                items[index] = libraryViewModelMapper.mapBoard(board,items[index].type,"")

                notifyItemChanged(index)
            }
        }

    }
}
