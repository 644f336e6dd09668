/*
 * Fills one Q&A answer row, inflated from item_qna_chat_answer_list, from a QnaAnswerListModel and
 * reports taps on the row. bindView stores the model, and updateViews then looks up each child
 * view and writes the avatar, nickname, tags, body, completion badge, media area, date and
 * counters into it. The media area shows exactly one of three states: the attached image, the
 * gradient text panel, or neither. Most lookups go through ?.let, so a view missing from the
 * layout is skipped rather than written.
 */
package app.qna.chat.view

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView


import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.getShortNumberString
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setGradientBackground
import com.peldenix.gdny.util.extensions.textColor
import com.peldenix.gdny.util.extensions.toDateFormat
import com.peldenix.gdny.util.extensions.toResIdString
import com.peldenix.gdny.util.extensions.toTagBySplitComma
import com.peldenix.gdny.util.glide.GlideUtils

class AnswerViewHolder(parent: ViewGroup, internal val listener: (QnaAnswerListModel) -> Unit) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.item_qna_chat_answer_list)) {

    /**
     * Holds the model from the latest bindView; the row click reads it at tap time, so a recycled
     * row reports the model it currently shows.
     */
    internal var data: QnaAnswerListModel? = null

    fun bindView(data: QnaAnswerListModel) {
        this.data = data
        updateViews()
    }

    /**
     * Every bind rewrites each view, including visibility and badge style, because RecyclerView
     * reuses this holder for other answers.
     */
    private fun updateViews() {
        itemView.findViewById<AppCompatImageView>(R.id.iv_answer_avatar)?.let { iv_answer_avatar ->
            GlideUtils.loadCircleImage(iv_answer_avatar, R.drawable.ic_userprofile_default, data?.userAvatar)
        }
        itemView.findViewById<TextView>(R.id.tv_answer_nick_name)?.let { it.text = data?.userNickName }
        // The position value is passed through toTagBySplitComma, so a null position leaves the
        // view with null text.
        itemView.findViewById<TextView>(R.id.tv_answer_information)?.let { tv_answer_information ->
            tv_answer_information.text = data?.userPosition?.toTagBySplitComma()
        }
        itemView.findViewById<TextView>(R.id.tv_answer_body)?.let { it.text = data?.answerBody }
        // Both branches set colour, text and background together, so a row recycled from the other
        // state keeps none of it; a null isComplete counts as in progress.
        itemView.findViewById<TextView>(R.id.tv_answer_state)?.let { tv_answer_state ->
            if (data?.isComplete == true) {
                tv_answer_state.textColor = ContextCompat.getColor(tv_answer_state.context, R.color.color_ff1951)
                tv_answer_state.text = R.string.qna_answer_list_module_complete.toResIdString()
                tv_answer_state.setBackgroundResource(R.drawable.ic_qna_chat_answer_complete_badge)
            } else {
                tv_answer_state.textColor = ContextCompat.getColor(tv_answer_state.context, R.color.color_0a3cd2)
                tv_answer_state.text = R.string.qna_answer_list_module_ing.toResIdString()
                tv_answer_state.setBackgroundResource(R.drawable.ic_qna_chat_answer_ing_badge)
            }
        }
        // An attached image wins; otherwise the answer text is shown on its gradient, if any
        if (data?.answerImagePath.isNullOrEmpty().not()) {
            itemView.findViewById<ImageView>(R.id.iv_15s_thumbnail)?.let { iv_15s_thumbnail ->
                iv_15s_thumbnail.isVisible = true
            }
            // The text panel is hidden here because a row recycled from the gradient case would
            // otherwise show it on top of the image.
            itemView.findViewById<FrameLayout>(R.id.layout_15s_text_background)?.let { layout_15s_text_background ->
                layout_15s_text_background.isVisible = false
            }
            itemView.findViewById<ImageView>(R.id.iv_15s_thumbnail)?.let { iv_15s_thumbnail ->
                GlideUtils.loadImage(iv_15s_thumbnail, R.drawable.ic_img_module_type_a_default, data?.answerImagePath)
            }
        } else {
            // The gradient is used only when there is no image path; with neither, both panels are
            // hidden.
            if (data?.answerTextGradient != null) {
                itemView.findViewById<ImageView>(R.id.iv_15s_thumbnail)?.let { iv_15s_thumbnail ->
                    iv_15s_thumbnail.isVisible = false
                }
                itemView.findViewById<FrameLayout>(R.id.layout_15s_text_background)?.let { layout_15s_text_background ->
                    layout_15s_text_background.isVisible = true
                }
                itemView.findViewById<FrameLayout>(R.id.layout_15s_text_background)?.let {
                    it.setGradientBackground(data?.answerTextGradient!!)
                }
                itemView.findViewById<TextView>(R.id.tv_15s_text).let {
                    it.text = data?.answerBody
                }
            } else {
                itemView.findViewById<ImageView>(R.id.iv_15s_thumbnail)?.let { iv_15s_thumbnail ->
                    iv_15s_thumbnail.isVisible = false
                }
                itemView.findViewById<FrameLayout>(R.id.layout_15s_text_background)?.let { layout_15s_text_background ->
                    layout_15s_text_background.isVisible = false
                }
            }
        }
        itemView.findViewById<TextView>(R.id.tv_answer_date)?.let {
            // The pattern yyyy-MM-dd renders, for example, the fifth of March as 2024-03-05
            // (digits only, zero-padded).
            it.text = data?.answerDate?.toDateFormat("yyyy-MM-dd")
        }
        itemView.findViewById<TextView>(R.id.tv_answer_view_count)?.let {
            // getShortNumberString is called on a nullable count, so it takes a nullable receiver;
            // the counts below use it the same way.
            it.text = data?.answerViewCount.getShortNumberString()
        }
        itemView.findViewById<TextView>(R.id.tv_answer_comment_count)?.let {
            it.text = data?.answerCommentCount.getShortNumberString()
        }
        itemView.findViewById<TextView>(R.id.tv_answer_like_count)?.let {
            it.text = data?.answerLikeCount.getShortNumberString()
        }
        // The listener is set again on each bind and does nothing when no model has been bound.
        itemView.setOnClickListener {
            data?.let { listener(it) }
        }
    }
}
