/*
 * Fills one item_small_feed row from a SearchedQuestion, always labeled as a QnA post. The layout
 * is inflated once when the holder is built, and bind sets each view it touches on every call,
 * including hiding views, because a recycled row keeps what the previous item left. Clicking the
 * row passes the bound item back to the caller's listener.
 */
package com.peldenix.gdny.post.rawtext

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.feed.label.LabelType
import com.peldenix.talvaren.R
import com.peldenix.gdny.post.rawtext.model.SearchedQuestion
import com.peldenix.gdny.util.extensions.guestCheckClick
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setGradientBackground
import com.peldenix.gdny.util.getDp
import com.peldenix.gdny.util.glide.GlideUtils
import kotlinx.android.synthetic.main.item_small_feed.view.*

class SmallFeedViewHolder(parent: ViewGroup
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_small_feed)) {
    fun bind(data: SearchedQuestion, listener: (SearchedQuestion) -> Unit) {
        itemView.run {
            iv_label?.let { GlideUtils.loadImage(it, LabelType.QNA.labelDrawableRes) }
            tv_label_name?.text = LabelType.QNA.labelName
            tv_user_name?.text = data.nickName

            // content
            tv_content?.text = data.body
            tv_content?.maxLines = 2
            // Re-anchors the content text below the user name and to the bottom of the parent,
            // with 8 dp above and 20 dp below; the params are assigned back so the layout applies
            // the change.
            val params = tv_content?.layoutParams as? ConstraintLayout.LayoutParams
            params?.topToBottom = tv_user_name?.id!!
            params?.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            params?.topMargin = 8.getDp()
            params?.bottomMargin = 20.getDp()
            tv_content?.layoutParams = params

            tv_tag?.isVisible = false

            layout_feed_count?.isVisible = false
            layout_study_group_info?.isVisible = false
            iv_preview?.isVisible = false

            // Video comes first: a video answer that also has a gradient still shows the
            // thumbnail, the gradient is used only otherwise, and with neither the whole image
            // area is hidden.
            if (data.isVideoAnswer) {
                // 15초 답변
                layout_image?.isVisible = true

                iv_15s_attachment?.isVisible = true
                iv_15s_attachment?.let { GlideUtils.loadImage(it, R.drawable.ic_img_module_type_a_default, data.thumbnailImage) }
                cl_text_review_small?.isVisible = false
            } else if (data.gradient != null) {
                // 글 답변

                // Gradient 처리
                layout_image?.isVisible = true
                // Hidden explicitly since a reused row may still show an earlier video thumbnail.
                iv_15s_attachment?.isVisible = false

                cl_text_review_small?.isVisible = true
                cl_text_review_small?.setGradientBackground(data.gradient)
                iv_title?.isVisible = true
                tv_text_review_contents_small?.text = data.body
            } else {
                // 일반 답변
                layout_image?.isVisible = false
            }

            guestCheckClick { listener.invoke(data) }
        }
    }
}
