/*
 * Binds a marketplace model into a compact feed card: user name, body, view and like counts, plus
 * hashtags and a cover image when the model has them. Each bind first hides every optional part
 * and then shows only what the model supplies. A recycled holder therefore never keeps the tag or
 * image of an earlier item.
 */
package app.feed.qna

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.marketplace.model.MarketPlaceModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.extensions.toTagsString
import com.peldenix.gdny.util.glide.GlideUtils

class SmallFeedViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_small_feed)) {

    /**
     * Resets the card to its bare state. bind never shows the study group info or the 15s
     * attachment views again, so they stay hidden.
     */
    private fun hideOptionalViews(data: MarketPlaceModel) = with(itemView) {
        findViewById<TextView>(R.id.tv_tag).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.layout_feed_count).visibility = View.GONE
        findViewById<LinearLayout>(R.id.layout_study_group_info).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_15s_attachment).visibility = View.GONE
        // The image frame is looked up with a safe call, so a layout without it is skipped instead
        // of failing.
        findViewById<FrameLayout>(R.id.layout_image)?.isVisible = false
    }

    fun bind(data: MarketPlaceModel, listener: ((Board) -> Unit)?) {

        hideOptionalViews(data)
        with(itemView) {
            findViewById<TextView>(R.id.tv_user_name).text = data.nickName
            findViewById<TextView>(R.id.tv_content).text = data.body

            findViewById<ConstraintLayout>(R.id.layout_feed_count).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_view_count).text = data.viewCount.toLikeCount()
            findViewById<TextView>(R.id.tv_like_count).text = data.likeCount.toLikeCount()

            // A null hashTag leaves the tag hidden; otherwise the tag is shown in its toTagsString
            // form.
            data.hashTag?.also {
                findViewById<TextView>(R.id.tv_tag).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_tag).text = it.toTagsString()
            }
            data.coverImage?.also {
                findViewById<FrameLayout>(R.id.layout_image)?.isVisible = true
                GlideUtils.loadImage(
                    findViewById<ImageView>(R.id.iv_preview),
                    R.drawable.ic_img_module_type_a_default,
                    it
                )
            }

            // Replaces any click listener left over from a previous bind with one that does
            // nothing.
            setOnClickListener(ItemClickNoOp)
        }
    }
}
