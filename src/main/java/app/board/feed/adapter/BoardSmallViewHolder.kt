/*
 * Fills a small feed row with a board shown under a fixed QNA label: author name, body, view count
 * and, when present, its tags and first cover image.
 */
package app.board.feed.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.feed.label.LabelType
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.extensions.toTagsString
import com.peldenix.gdny.util.glide.GlideUtils

class BoardSmallViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.item_small_feed)) {

    /**
     * Returns the value of the last cover step, so the result is null when the board has no cover
     * and Unit otherwise.
     */
    fun bind(position: Int, data: Board): Unit? = itemView.run {
        GlideUtils.loadImage(findViewById(R.id.iv_label), LabelType.QNA.labelDrawableRes)
        findViewById<TextView>(R.id.tv_label_name).text = LabelType.QNA.labelName

        // Holders are recycled, so every optional view is hidden first and only shown again below
        // when this board has the data, which keeps a previous board's tags or image from staying
        // visible.
        findViewById<FrameLayout>(R.id.layout_image).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_15s_attachment).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_preview).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_like_count).visibility = View.GONE
        findViewById<TextView>(R.id.tv_tag).visibility = View.GONE

        findViewById<TextView>(R.id.tv_user_name).text = data.nickname
        findViewById<TextView>(R.id.tv_content).text = data.body
        findViewById<TextView>(R.id.tv_view_count).text = data.view_count.toLikeCount()

        // A null tag list leaves the tag view hidden from the reset above; empty entries are
        // dropped before the tags are joined.
        data.tag_list?.run {
            if (this.isEmpty()) {
                findViewById<TextView>(R.id.tv_tag).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_tag).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_tag).text = this.filter { it.isNotEmpty() }.toTagsString()
            }
        }

        // Only the first cover is previewed, with the default drawable passed alongside its url.
        data.board_cover?.firstOrNull()?.run {
            findViewById<FrameLayout>(R.id.layout_image).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_preview).visibility = View.VISIBLE

            GlideUtils.loadImage(findViewById(R.id.iv_preview), resId = R.drawable.ic_img_module_type_a_default, url = url)
        }
    }
}
