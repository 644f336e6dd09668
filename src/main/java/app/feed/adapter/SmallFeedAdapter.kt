/*
 * Shows paged MarketPlaceModel items as small feed rows, each inflated from one layout and diffed
 * by id and contents. onBindViewHolder skips empty paged slots and hands each loaded item to the
 * inner holder. The holder fills in the title and view count, shows a cover image if the item has
 * one, and sets a fixed files label. Taps report the bound item to the listener passed to the
 * constructor.
 */
package app.feed.adapter

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.feed.label.LabelType
import app.marketplace.model.MarketPlaceModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.glide.GlideUtils
import kotlinx.android.synthetic.main.item_small_feed.view.*
import timber.log.Timber

class SmallFeedAdapter(private val listener: (MarketPlaceModel) -> Unit,
                       private val bookmarkedListener: (model: MarketPlaceModel, position: Int) -> Unit
) : PagedListAdapter<MarketPlaceModel, RecyclerView.ViewHolder>(diffCallback) {
    companion object {
        private val diffCallback = FeedItemDiffCallback()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Timber.d("SearchDataAdatper onBindViewHolder $position")
        val item = getItem(position)
        // SmallFeedViewHolder here is this adapter's inner class, the only holder type that
        // onCreateViewHolder creates.
        if (item != null && holder is SmallFeedViewHolder)
            holder.bind(item, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SmallFeedViewHolder(parent.inflate(R.layout.item_small_feed))
    }

    inner class SmallFeedViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(
            board: MarketPlaceModel,
            listener: (MarketPlaceModel) -> Unit
        ) {
            with(itemView) {
                Timber.d("DataHolder")
                // The nickname is set, but its view is hidden a few lines below together with the
                // count, study group and tag sections.
                tv_user_name.text = board.nickName
                tv_content.text = board.title
                tv_view_count.text = board.viewCount.toLikeCount()
                layout_feed_count.visibility = View.GONE
                tv_user_name.visibility = View.GONE
                layout_study_group_info.visibility = View.GONE
                tv_tag.visibility = View.GONE
                // Without a cover image, the image views are hidden so a recycled view
                // does not show the previous item's image.
                board.coverImage?.let {
                    layout_image.visibility = View.VISIBLE
                    iv_preview.visibility = View.VISIBLE
                    GlideUtils.loadImage(iv_preview,
                        R.drawable.ic_img_module_type_a_default, it)
                }
                if (board.coverImage == null) {
                    layout_image.visibility = View.GONE
                    iv_preview.visibility = View.GONE
                }
                tv_tag.visibility = View.GONE
                // Every row gets the FILES label, whatever the item's type.
                GlideUtils.loadImage(iv_label, LabelType.FILES.labelDrawableRes)
                tv_label_name.text = LabelType.FILES.labelName
                // A new ItemClickListener is set on each bind and captures this board, so a
                // recycled row reports its current item.
                setOnClickListener(ItemClickListener(board, listener))
            }
        }
    }
}
