/*
 * Binds a MarketPlaceModel into the compact feed card layout and wires its click to a listener
 * supplied by the caller. bind first hides the optional views, then fills the text fields and
 * reveals the tag row and cover image when the model has them. Next it applies the showCounts
 * switch, and last it picks the label icon and name from the model's HolderType. The reset at the
 * start matters because RecyclerView reuses the holder, so each bind must begin from a hidden
 * state.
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

class FeedViewHolder2(
    parent: ViewGroup,
    private val showCounts: Boolean = true,
) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.item_small_feed)) {

    fun bind(data: MarketPlaceModel, listener: (MarketPlaceModel) -> Unit) = with(itemView) {
        // Reset before filling; iv_like_count is hidden here and no later step in bind shows it.
        layout_image.isVisible = false
        iv_15s_attachment.isVisible = false
        iv_preview.isVisible = false
        iv_like_count.isVisible = false
        tv_tag.isVisible = false

        tv_user_name.text = data.nickName
        tv_content.text = data.body
        tv_view_count.text = data.viewCount.toLikeCount()
        // A null tag list leaves tv_tag hidden from the reset, and an empty list hides it.
        // Otherwise blank tags are dropped before formatting, so a list such as ["", "math"]
        // formats only "math".
        data.hashTag?.let { tags ->
            when (tags.isEmpty()) {
                true -> tv_tag.isGone = true
                false -> {
                    tv_tag.isVisible = true
                    tv_tag.text = tags.filter { it.isNotEmpty() }.toTagsString()
                }
            }
        }
        // Any non-null cover reveals the image area, a blank one included, and the default
        // drawable is passed to the loader alongside it.
        data.coverImage?.let {
            layout_image.isVisible = true
            iv_preview.isVisible = true
            GlideUtils.loadImage(
                iv_preview,
                R.drawable.ic_img_module_type_a_default,
                data.coverImage
            )
        }

        // Applied after the tag logic: the tag view stays visible only when showCounts is set
        // and the tag logic made it visible.
        layout_feed_count.isVisible = showCounts
        tv_user_name.isVisible = showCounts
        tv_tag.isVisible = showCounts && tv_tag.isVisible

        when (data.type) {
            is HolderType.QnaHolder -> {
                GlideUtils.loadImage(iv_label, LabelType.QNA.labelDrawableRes)
                tv_label_name.text = LabelType.QNA.labelName
            }
            is HolderType.QuestionHolder -> {
                GlideUtils.loadImage(iv_label, LabelType.SOLVED_PROBLEM.labelDrawableRes)
                tv_label_name.text = LabelType.SOLVED_PROBLEM.labelName
            }
            is HolderType.FileHolder -> {
                // File and QuaroVex cards hide tags even when showCounts and the tag list would
                // show them.
                tv_tag.isGone = true
                GlideUtils.loadImage(iv_label, LabelType.FILES.labelDrawableRes)
                tv_label_name.text = LabelType.FILES.labelName
            }
            is HolderType.QuaroVexHolder -> {
                tv_tag.isGone = true
                GlideUtils.loadImage(iv_label, LabelType.QUAROVEX.labelDrawableRes)
                tv_label_name.text = LabelType.QUAROVEX.labelName
            }

            is HolderType.LectureHolder -> {
                GlideUtils.loadImage(iv_label, LabelType.ONLINE_LECTURE.labelDrawableRes)
                tv_label_name.text = LabelType.ONLINE_LECTURE.labelName
            }

            is HolderType.StudyClassHolder -> {
                GlideUtils.loadImage(iv_label, LabelType.LESSON.labelDrawableRes)
                tv_label_name.text = LabelType.LESSON.labelName
            }

            is HolderType.MeetLiveHolder -> {
                GlideUtils.loadImage(iv_label, LabelType.CONSULTING.labelDrawableRes)
                tv_label_name.text = LabelType.CONSULTING.labelName
            }

            else -> {}
        }

        // The listener receives the same model that was bound, and the click goes through
        // guestCheckClick rather than a plain click listener.
        itemView.guestCheckClick {
            listener(data)
        }
    }
}
