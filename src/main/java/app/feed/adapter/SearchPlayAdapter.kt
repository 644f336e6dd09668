/*
 * Shows paged search results as play rows in the small feed layout, each labelled live or VOD. The
 * paging base class diffs pages with PlayDiffCallback, and onBindViewHolder hands each loaded
 * position to PlayViewHolder.bind. bind first resets the row's views, then fills them from the
 * item and from its medium and the medium's owner. A tap goes through PlayClickListener, which
 * passes the item's medium, not the whole model, to the constructor's listener.
 */
package app.feed.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.feed.label.LabelType
import timber.log.Timber
import app.marketplace.model.MarketPlaceModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.extensions.toTagBySplitComma
import com.peldenix.gdny.util.glide.GlideUtils

/**
 * listener receives a Medium, so taps on rows whose model has no medium go nowhere.
 */
class SearchPlayAdapter(
                        val listener: (Medium) -> Unit,
                        private val bookmarkedListener: (MarketPlaceModel, Int) -> Unit
                        ): PagedListAdapter<MarketPlaceModel, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = PlayDiffCallback()
    }

        /**
         * Null items, meaning placeholder positions that are not loaded yet, are skipped, and the
         * view stays as it was last bound.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            Timber.d("SearchPlayAdapter onBindViewHolder $position")
            val item = getItem(position)
            if(null != item) {
                if(holder is PlayViewHolder) {
                    holder.bind(position)
                }
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                PlayViewHolder(parent.inflate(R.layout.item_small_feed))

        inner class PlayViewHolder(
                itemView: View
        ) : RecyclerView.ViewHolder(itemView) {
            // bind reads its model through getItem(position) itself; the caller only checks that
            // the item exists.
            fun bind(
                    position: Int
            ) {

                // These defaults are applied before the item is read: the image frame and the
                // short-clip icon are visible, and the preview and the four side sections are
                // hidden. A recycled row therefore starts from the same state whatever its
                // previous item set.
                itemView.findViewById<FrameLayout>(R.id.layout_image).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_15s_attachment).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_preview).visibility = View.GONE


                itemView.findViewById<ConstraintLayout>(R.id.layout_feed_count).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_tag).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_user_name).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.layout_study_group_info).visibility = View.GONE

                getItem(position)?.let {
                    itemView.findViewById<TextView>(R.id.tv_user_name).text = it.nickName
                    itemView.findViewById<TextView>(R.id.tv_content).text = it.body
                    itemView.findViewById<TextView>(R.id.tv_view_count).text = toLikeCount(it.viewCount)
                    // Loads the owner's avatar into the short-clip icon. The next line loads only
                    // the default drawable when the avatar, or any link leading to it, is null, so
                    // exactly one load runs for that view on each bind.
                    it.medium?.owner?.avatar?.let{
                        GlideUtils.loadImage(itemView.findViewById<ImageView>(R.id.iv_15s_attachment), R.drawable.ic_img_module_type_a_default, it)
                    }
                    if (it.medium?.owner?.avatar == null) GlideUtils.loadImage(itemView.findViewById<ImageView>(R.id.iv_15s_attachment), R.drawable.ic_img_module_type_a_default)


                    // .. 미디어 타입 .. //
                    if(it.medium?.media_type == "live"){
                        // Reached only when media_type equals "live". Every other value, including
                        // a missing medium, takes the VOD branch below.
                        GlideUtils.loadImage(itemView.findViewById<ImageView>(R.id.iv_label), LabelType.LIVE.labelDrawableRes)
                        itemView.findViewById<TextView>(R.id.tv_label_name).text = LabelType.LIVE.labelName
                    }else{
                        GlideUtils.loadImage(itemView.findViewById<ImageView>(R.id.iv_label), LabelType.VOD.labelDrawableRes)
                        itemView.findViewById<TextView>(R.id.tv_label_name).text = LabelType.VOD.labelName
                    }
                    itemView.findViewById<TextView>(R.id.tv_like_count).text = toLikeCount(it.viewCount)


                    // A null or empty position leaves tv_tag hidden. Any other value shows tv_tag
                    // with the text that toTagBySplitComma produces from it.
                    val owner_position = it.medium?.owner?.position
                    if(owner_position.isNullOrEmpty()){
                        itemView.findViewById<TextView>(R.id.tv_tag).visibility = View.GONE
                    }else{
                        itemView.findViewById<TextView>(R.id.tv_tag).visibility = View.VISIBLE
                        val str = it.medium?.owner?.position?.toTagBySplitComma()
                        itemView.findViewById<TextView>(R.id.tv_tag).text = str
                    }


                    // With an avatar, the preview overrides the default: the frame and the preview
                    // become visible and show the same avatar already loaded into the short-clip
                    // icon. Without one, the preview stays hidden.
                    it.medium?.owner?.avatar?.let{
                        itemView.findViewById<FrameLayout>(R.id.layout_image).visibility = View.VISIBLE
                        itemView.findViewById<ImageView>(R.id.iv_preview).visibility = View.VISIBLE
                        GlideUtils.loadImage(itemView.findViewById<ImageView>(R.id.iv_preview), R.drawable.ic_img_module_type_a_default, it)
                    }

                    // The listener is set last inside the item block and captures this bind's
                    // model, replacing the one left by the view's previous item.
                    itemView.setOnClickListener(PlayClickListener(it,itemView,this,position))
                }
            }
        }

        private inner class PlayClickListener(
                private val item: MarketPlaceModel,
                private val itemView: View?,
                private val holder: PlayViewHolder,
                private val position: Int
        ) : View.OnClickListener {
            /**
             * If the captured item's medium is null, the tap does nothing; otherwise only the
             * medium is passed to the listener.
             */
            override fun onClick(iv: View) {
                item.medium?.let {
                    this@SearchPlayAdapter.listener.invoke(it)
                }
            }
        }
}
