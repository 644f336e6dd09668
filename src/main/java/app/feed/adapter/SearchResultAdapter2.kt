/*
 * Shows paged search results as a header row followed by result rows, with items diffed by board
 * id and contents. Position alone picks the view type, so position 0 is always a header built from
 * the first Board and every later position is a result row. The header shows the keyword and
 * search type given to the constructor. Result rows forward taps to the listener set through
 * setOnClickListener.
 */
package app.feed.adapter

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.dpToPx
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.glide.GlideApp
import com.peldenix.gdny.util.glide.GlideUtils
import kotlinx.android.synthetic.main.g_item_search_result_header.view.*
import kotlinx.android.synthetic.main.item_module_type_fifteen_search_result.view.*
import timber.log.Timber

/**
 * mSearchKeyword is read at each header bind, so a new value shows the next time position 0 is
 * bound.
 */
class SearchResultAdapter2(var mSearchKeyword: String, private val mSearchType: String) : PagedListAdapter<Board, RecyclerView.ViewHolder>(diffCallback) {
    companion object {
        private val diffCallback = BoardDiffCallback()
    }

    private var listener: OnItemClickListener? = null

    /**
     * True only for position 0, since getItemViewType decides by position alone.
     */
    fun isHeader(position: Int): Boolean {
        return getItemViewType(position) == 0
    }


    /**
     * A null item, such as a paged slot not yet loaded, leaves the holder as it was.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        Timber.d("SearchDataAdatper onBindViewHolder $i")
        val content = getItem(i)
        if (content != null) {
            if (holder is SearchHeaderViewHolder) {
                holder.bind(content)
            }
            if(holder is SearchResultViewHolder) {
                holder.bind(i, content)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        when (i) {
            0 -> {
                return SearchHeaderViewHolder(parent.inflate(R.layout.g_item_search_result_header))
            }
            1 -> {
                return SearchResultViewHolder(parent.inflate(R.layout.item_module_type_fifteen_search_result))
            }
            else -> {
                return SearchResultViewHolder(parent.inflate(R.layout.item_module_type_fifteen_search_result))
            }
        }
    }

    fun setOnClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * For example, position 0 gives 0 (header) and position 5 gives 1, so the board at position 0
     * never appears as a result row.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) return 0
        return 1
    }

    inner class SearchResultViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int, board: Board) {
            with(itemView) {
                Timber.d("DataHolder")
                val buyGroup = getItem(position)
                // Only the first attachment's URL is used; a board with no attachments gives an
                // empty string.
                val imageUrl = buyGroup?.attachments?.firstOrNull()?.url ?: ""
                // A missing or empty URL shows the default image, so a recycled row drops its old one.
                if (imageUrl.isNotEmpty()) {
                    GlideApp.with(context)
                        .load(imageUrl)
                        .apply(RequestOptions().transform(RoundedCorners(6F.dpToPx(context).toInt())))
                        .placeholder(R.drawable.ic_15_sec_15_sec_module_default_img)
                        .into(iv_image_video_result)
                } else {
                    GlideApp.with(context).clear(iv_image_video_result)
                    iv_image_video_result.setImageResource(R.drawable.ic_15_sec_15_sec_module_default_img)
                }
                tv_video_title.text = getItem(position)?.title ?: ""
                board.avatar?.let {
                    GlideUtils.loadCircleImage(
                        iv_profile_icon, R.drawable.ic_userprofile_default,
                        it
                    )
                }
                tv_user_name.text = getItem(position)?.nickname
                // The lambda reads listener at click time, so a listener set after binding still
                // receives taps on rows that are already bound.
                setOnClickListener { listener?.onClick(board) }
            }
        }
    }

    interface OnItemClickListener {
        fun onClick(board: Board)
    }

    inner class SearchHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(board: Board) {
            with(itemView) {
                text_keyword.text = mSearchKeyword
                // The count comes from the first board's space_id and shows as "0" when that value
                // is null.
                text_search_count_number.text = board.space_id?.toString() ?: "0"
                text_search_type.text = mSearchType
            }
        }
    }
}
