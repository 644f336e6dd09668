/*
 * Binds a MarketPlaceModel into the same compact feed card layout as FeedViewHolder2, but it also
 * fills the like count and shows media only for QnA, VOD and live items. bind resets the optional
 * views, fills the text and tags, applies the showExtras switch, then picks the media image and
 * the label from the model's HolderType. Every image is loaded into iv_15s_attachment, whichever
 * field it comes from. iv_preview is hidden at the start and bind never shows it.
 */
package app.feed.qna

import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.feed.label.LabelType
import app.marketplace.model.HolderType
import app.marketplace.model.MarketPlaceModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.guestCheckClick
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.extensions.toTagsString
import com.peldenix.gdny.util.glide.GlideUtils
import kotlinx.android.synthetic.main.item_small_feed.view.*

class SmallFeedViewHolder2(
    parent: ViewGroup,
    private val showExtras: Boolean = true,
) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.item_small_feed)) {

    fun bind(data: MarketPlaceModel, listener: (MarketPlaceModel) -> Unit) = with(itemView) {
        layout_image.isVisible = false
        iv_15s_attachment.isVisible = false
        iv_preview.isVisible = false
        tv_tag.isVisible = false

        tv_user_name.text = data.nickName
        tv_content.text = data.body
        tv_view_count.text = data.viewCount.toLikeCount()
        tv_like_count.text = data.likeCount.toLikeCount()
        // Tags are formatted without dropping blank entries, so a list of only empty strings still
        // counts as non-empty and shows the tag row.
        data.hashTag?.let { tags ->
            when (tags.isEmpty()) {
                true -> tv_tag.isGone = true
                false -> {
                    tv_tag.isVisible = true
                    tv_tag.text = tags.toTagsString()
                }
            }
        }

        // Applied after the tag logic: the tag view is shown only when showExtras is true and the
        // list has tags.
        layout_feed_count.isVisible = showExtras
        tv_user_name.isVisible = showExtras
        // This is recomputed from the data rather than from the current view state, so this line
        // alone decides tag visibility; the branch above only sets the text.
        tv_tag.isVisible = showExtras && data.hashTag?.isNotEmpty() == true

        when (data.type) {
            is HolderType.QnaHolder -> {
                // QnA cards use the 15s cover and skip it when it is blank, so an empty string
                // leaves the image area hidden.
                data.coverImage15s?.let {
                    if (it.isNotBlank()) {
                        layout_image.isVisible = true
                        iv_15s_attachment.isVisible = true
                        GlideUtils.loadImage(
                            iv_15s_attachment,
                            R.drawable.ic_img_module_type_a_default,
                            data.coverImage15s
                        )
                    }
                }
                GlideUtils.loadImage(iv_label, LabelType.QNA.labelDrawableRes)
                tv_label_name.text = LabelType.QNA.labelName
            }
            is HolderType.VodHolder -> {
                // VOD and live cards use coverImage and show it whenever it is non-null, blank
                // included.
                data.coverImage?.let {
                    layout_image.isVisible = true
                    iv_15s_attachment.isVisible = true
                    GlideUtils.loadImage(
                        iv_15s_attachment,
                        R.drawable.ic_img_module_type_a_default,
                        data.coverImage
                    )
                }
                GlideUtils.loadImage(iv_label, LabelType.VOD.labelDrawableRes)
                tv_label_name.text = LabelType.VOD.labelName
            }
            is HolderType.LiveHolder -> {
                data.coverImage?.let {
                    layout_image?.isVisible = true
                    iv_15s_attachment.isVisible = true
                    GlideUtils.loadImage(
                        iv_15s_attachment,
                        R.drawable.ic_img_module_type_a_default,
                        data.coverImage
                    )
                }
                GlideUtils.loadImage(iv_label, LabelType.LIVE.labelDrawableRes)
                tv_label_name.text = LabelType.LIVE.labelName
            }

            else -> {}
        }

        // Other holder types get no media and no label update in this bind.
        itemView.guestCheckClick {
            listener(data)
        }
    }
}
