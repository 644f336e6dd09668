/*
 * Binds a board to a VOD-style tile: it sets side margins by position parity, a video thumbnail or
 * gradient background, the title, counts, author and tags, then fixes three icon visibilities.
 */
package app.board.feed.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setGradientBackground
import com.peldenix.gdny.util.extensions.setVideoThumbnailImage
import com.peldenix.gdny.util.extensions.shortNumberString
import com.peldenix.gdny.util.extensions.toTagBySplitComma
import com.peldenix.gdny.util.dp
import com.peldenix.gdny.util.glide.GlideUtils

class BoardVodViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    parent.inflate(R.layout.item_module_type_learn_vod)
), Board.ViewHolder {

    override fun bind(position: Int, data: Board) = itemView.run {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Even positions get a full 1.dp on the left and half on the right, odd ones the
            // reverse; for position 3 the margins are left 1.dp / 2, top 0, right 1.dp, bottom
            // 1.dp.
            if (position % 2 == 0) {
                this.setMargins(1.dp, 0, 1.dp / 2, 1.dp)
            } else {
                this.setMargins(1.dp / 2, 0, 1.dp, 1.dp)
            }
        }
        data?.apply {
            GlideUtils.loadImage(findViewById(R.id.iv_live_type), resId = R.drawable.ic_search_live_vod)

            // Falls back to the gradient when no video thumbnail could be set
            attachments?.firstOrNull()?.let { findViewById<ImageView>(R.id.image_background)?.setVideoThumbnailImage(it) }
                ?: gradient?.let { findViewById<ImageView>(R.id.image_background).setGradientBackground(it) }

            findViewById<TextView>(R.id.text_title).text = this.title

            findViewById<TextView>(R.id.text_live_view_count).text = this.view_count.shortNumberString
            findViewById<TextView>(R.id.text_live_like_count).text = this.likes_count.shortNumberString
            findViewById<TextView>(R.id.tv_user_name).text = this.nickname
            // Inside apply, position refers to the board's own position field, not the bind
            // argument, and it is split on commas into tags.
            findViewById<TextView>(R.id.tv_tag).text = this.position?.toTagBySplitComma()

        }
        // These run after the data block on every bind, so the three visibilities are the same for
        // all boards.
        findViewById<ImageView>(R.id.iv_live_type)?.isVisible = false
        findViewById<ImageView>(R.id.image_q)?.isVisible = true
        findViewById<ImageView>(R.id.image_a)?.isVisible = true
    }
}
