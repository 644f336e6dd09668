/*
 * Shows paged search results as lecture rows in the small feed layout. The paging base class diffs
 * incoming pages with LectureDiffCallback, and onCreateViewHolder inflates the single row type.
 * onBindViewHolder passes each loaded item to LectureViewHolder.bind. bind fixes the label to the
 * online-lecture type, hides the count, user, study-group and tag sections, and fills in the
 * cover, body text and view count. A tap on a row goes through LectureClickListener to the
 * listener given to the constructor, with the model bound to that row.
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
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.glide.GlideUtils

/**
 * listener is called with the model of a tapped row. The adapter keeps no list of its own: its
 * items come from the PagedList submitted to the base class.
 */
class SearchLectureAdapter(var mSearchKeyword: String,
                           val listener: (MarketPlaceModel) -> Unit,
                           private val bookmarkedListener: (MarketPlaceModel, Int) -> Unit
                           ): PagedListAdapter<MarketPlaceModel, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * One stateless callback is shared by every instance, since it only compares ids and
         * whole-model equality.
         */
        private val diffCallback = LectureDiffCallback()
    }

        /**
         * getItem gives null for a position whose page is not loaded yet when placeholders are on.
         * Such rows are not bound, so the view keeps whatever it last showed.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            Timber.d("SearchLectureAdapter onBindViewHolder $position")
            val item = getItem(position)
            if(null != item){
                if(holder is LectureViewHolder){
                    holder.bind(position,item)
                }
            }
        }

        /**
         * There is only one row type, so viewType is not read and every row inflates
         * item_small_feed.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                LectureViewHolder(parent.inflate(R.layout.item_small_feed))


        inner class LectureViewHolder(
                itemView: View
        ) : RecyclerView.ViewHolder(itemView) {
            fun bind(
                    position: Int,
                    lecture: MarketPlaceModel
            ) {
                Timber.d("LectureHolder")
                // The label and the hidden sections are set the same way on every bind, whatever
                // the item. Every row therefore shows the online-lecture label and none of the
                // count, user, study-group or tag views.
                GlideUtils.loadImage(itemView.findViewById<ImageView>(R.id.iv_label), LabelType.ONLINE_LECTURE.labelDrawableRes)
                itemView.findViewById<TextView>(R.id.tv_label_name).text = LabelType.ONLINE_LECTURE.labelName
                itemView.findViewById<ConstraintLayout>(R.id.layout_feed_count).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_user_name).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.layout_study_group_info).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_tag).visibility = View.GONE


                // This reads the model at position again. When called from onBindViewHolder, it is
                // the same non-null item that was passed in as lecture.
                getItem(position)?.let {
                    // Without a cover image the preview views are hidden so a recycled view does
                    // not keep an earlier image.
                    if(null != it.coverImage) {
                        // With a cover, the short-clip icon is hidden and the image frame and
                        // preview are shown. The default drawable is passed to GlideUtils together
                        // with the cover.
                        itemView.findViewById<ImageView>(R.id.iv_15s_attachment).visibility = View.GONE
                        itemView.findViewById<FrameLayout>(R.id.layout_image).visibility = View.VISIBLE
                        itemView.findViewById<ImageView>(R.id.iv_preview).visibility = View.VISIBLE
                        GlideUtils.loadImage(itemView.findViewById<ImageView>(R.id.iv_preview), R.drawable.ic_img_module_type_a_default, it.coverImage)
                    } else {
                        itemView.findViewById<FrameLayout>(R.id.layout_image).visibility = View.GONE
                        itemView.findViewById<ImageView>(R.id.iv_preview).visibility = View.GONE
                    }
                    itemView.findViewById<TextView>(R.id.tv_user_name).text = it.nickName
                    itemView.findViewById<TextView>(R.id.tv_content).text = it.body
                    itemView.findViewById<TextView>(R.id.tv_view_count).text = toLikeCount(it.viewCount)
                }

                // Each bind sets a new listener, replacing the one from the view's previous item.
                // The new listener captures position and lecture as they are at this bind.
                itemView.setOnClickListener(LectureClickListener(this,position,lecture))
            }
        }


        private inner class LectureClickListener(
                private val holder: LectureViewHolder,
                private val position: Int,
                private val lecture: MarketPlaceModel
        ) : View.OnClickListener {
            /**
             * Passes the bound model to the adapter's listener and reads nothing else.
             */
            override fun onClick(iv: View) {
                this@SearchLectureAdapter.listener.invoke(lecture)
            }
        }
}
