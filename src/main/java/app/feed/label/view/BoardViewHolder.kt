/*
 * Renders a Board into the same item_small_feed row and labels it as QNA. bind first hides the
 * optional views so a recycled row starts clean. It then fills in the nickname, body, and view and
 * like counts, which are formatted through toLikeCount. It shows a tag line only when position is
 * set. It also shows a video thumbnail taken from the newest answer, when that answer's first
 * attachment is a video. Finally it attaches a BoardClickListener that forwards this board.
 */
package app.feed.label.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.feed.label.LabelType
import chat.rocket.common.model.attachment.VideoAttachment
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.extensions.toTagBySplitComma
import com.peldenix.gdny.util.glide.GlideApp
import com.peldenix.gdny.util.glide.GlideUtils
import kotlinx.android.synthetic.main.item_small_feed.view.*

class BoardViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_small_feed)) {
    // iv_preview is reached with ?. so the step is skipped when that view is absent.
    private fun hideOptionalViews() {
        itemView.tv_tag.visibility = View.GONE
        itemView.layout_feed_count.visibility = View.GONE
        itemView.layout_study_group_info.visibility = View.GONE
        itemView.iv_15s_attachment.visibility = View.GONE
        itemView.iv_preview?.isVisible = false
    }

    fun bind(board: Board, listener: ((Board) -> Unit)?) {
        hideOptionalViews()

        GlideUtils.loadImage(itemView.iv_label, LabelType.QNA.labelDrawableRes)
        itemView.tv_label_name.text = LabelType.QNA.labelName
        itemView.tv_user_name.text = board.nickname
        itemView.tv_content.text = board.body

        itemView.layout_feed_count.visibility = View.VISIBLE
        itemView.iv_15s_attachment.visibility = View.GONE
        itemView.tv_view_count.text = board.view_count.toLikeCount()
        itemView.tv_like_count.text = board.likes_count.toLikeCount()
        // A null position leaves the tag line hidden. A non-null one is split on commas into tag
        // text.
        board.position?.let {
            itemView.tv_tag.visibility = View.VISIBLE
            itemView.tv_tag.text = it.toTagBySplitComma()
        }

        // show the thumbnail of the latest answer's video attachment
        board.answers?.reversed()?.firstOrNull()?.attachments?.let { attachments ->
            if (!attachments.isNullOrEmpty())
                // reversed().firstOrNull() picks the last answer in the list, so for answers [a1,
                // a2] the attachments come from a2. Only that answer's first attachment is
                // checked. Any type other than VideoAttachment leaves the thumbnail hidden.
                attachments.first().let { attachment ->
                    if (attachment is VideoAttachment) {
                        itemView.iv_15s_attachment.visibility = View.VISIBLE
                        // The thumbnail loads into the view that was just made visible.
                        GlideApp.with(itemView.context)
                                .load(attachment.thumbUrl)
                                .into(itemView.iv_15s_attachment)
                    }
                }
        }

        // click listener
        itemView.setOnClickListener(BoardClickListener(this, board, listener))
    }
}
