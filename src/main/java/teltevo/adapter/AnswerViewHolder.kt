/*
 * Binds one question item into a recycled row: the photo with a fallback drawable, the tags, and a
 * body capped at two lines. After layout, a posted task trims an overflowing body and appends a
 * clickable label. Both the label and the row report the item to the listener.
 */
package teltevo.adapter

import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.clickableSpannableForShowingMoreText
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setImage
import com.peldenix.gdny.util.extensions.toResIdString
import com.peldenix.gdny.util.extensions.toTagsString
import kotlinx.android.synthetic.main.layout_photo_qna_common.view.*
import teltevo.adapter.model.AlteRioItem

class AnswerViewHolder(parent: ViewGroup)
    : RecyclerView.ViewHolder(parent.inflate(R.layout.layout_photo_qna_common)) {

    fun bind(position: Int, data: AlteRioItem, listener: CallToActionListener) {
        itemView.apply {

            iv_question_photo?.clipToOutline = true
            iv_question_photo?.setImage(data.imagePath, R.drawable.ic_img_photo_qa_module_default)

            tv_category.text = data.hashTag?.toTagsString() ?: ""

            // Null or empty contents fall back to a default string, and line breaks are removed.
            tv_question_body.text = (if (data.contents.isNullOrEmpty()) R.string.photo_qna_default_body.toResIdString() else data.contents)?.replace(Regex("\\n"), "")
            tv_question_body.maxLines = 2
            // Clears the click state a previous bind left on this recycled holder.
            tv_question_body.setOnClickListener(null)
            tv_question_body.movementMethod = null
            tv_question_body.isClickable = false
            // Once laid out, cut the body after the second line and append a clickable "more" label
            tv_question_body.postDelayed({
                // The task runs after the current layout pass. If no layout exists yet, the body
                // stays as it is.
                tv_question_body.layout?.let { layout ->
                    if (tv_question_body.lineCount > 2) {
                        val moreString = R.string.feed_text_more.toResIdString()
                        // Cuts at the end of the second line, minus the label length plus four.
                        // For example, an end of 60 with a 4-character label gives 52. If the
                        // result would not be positive, the cut stays at the line end.
                        var offset = layout.getLineEnd(1)
                        if (offset - (moreString.length + 4) > 0)
                            offset -= moreString.length + 4

                        val text = layout.text.toString().substring(0, offset) + moreString
                        tv_question_body.text = text.clickableSpannableForShowingMoreText(tv_question_body.context, R.color.text_999999, moreString) {
                            listener.onItemClick(position, data)
                        }
                        tv_question_body.isClickable = true
                        tv_question_body.movementMethod = LinkMovementMethod.getInstance()

                    }
                }
            }, 0)

            setOnClickListener {
                listener.onItemClick(position, data)
            }
        }
    }
}
