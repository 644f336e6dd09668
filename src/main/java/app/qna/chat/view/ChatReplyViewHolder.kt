/*
 * Fills one chat reply row, inflated from item_qna_chat_reply_message, from a QnaReplyModel.
 * updateViews first hides the top, bottom and attachment sections, then styles the bubble and
 * nickname by message type, loads the avatar and any attached image, and writes the like state,
 * time, message and like count. Two taps feed the same two-argument listener with the bound model.
 * For the like icon, the Int is whatever guestCheckClick hands its block. For the avatar, it is
 * the avatar view's id. Because the holder is recycled, every visibility and style is set on each
 * bind rather than left from an earlier row.
 */
package app.qna.chat.view

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.qna.reply.model.MessageType
import app.qna.reply.model.QnaReplyModel

import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.colorAndBoldSpannable
import com.peldenix.gdny.util.extensions.colorSpannable
import com.peldenix.gdny.util.extensions.getShortNumberString
import com.peldenix.gdny.util.extensions.guestCheckClick
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toDateFormat
import com.peldenix.gdny.util.extensions.toResIdString
import com.peldenix.gdny.util.glide.GlideUtils

class ChatReplyViewHolder(
        parent: ViewGroup,
        private val listener: (Int, QnaReplyModel) -> Unit,
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_qna_chat_reply_message)) {

    /**
     * Read by both click handlers at tap time, so they always receive the model from the most
     * recent bindView.
     */
    private var data: QnaReplyModel? = null

    fun bindView(data: QnaReplyModel) {
        this.data = data
        updateViews()
    }

    private fun updateViews() {
        // These sections are hidden unconditionally on every bind; nothing later in this method
        // shows the top or bottom section again.
        itemView.findViewById<LinearLayout>(R.id.layout_chat_reply_message_top).apply {
            visibility = View.GONE
        }
        itemView.findViewById<ConstraintLayout>(R.id.layout_chat_reply_message_bottom).apply {
            visibility = View.GONE
        }
        itemView.findViewById<View>(R.id.layout_chat_attachment_image).apply {
            visibility = View.GONE
        }

        // Author messages get the answer bubble and a blue nickname with a suffix string. Replies
        // get the "mine" bubble in grey_900 with a different suffix. Any other type, or a null
        // type, gets the plain bubble and the nickname alone.
        when (data?.messageType) {
            is MessageType.MessageAuthor -> {
                itemView.findViewById<ConstraintLayout>(R.id.layout_chat_reply_bubble).apply {
                    setBackgroundResource(R.drawable.background_qna_chat_answer_reply)
                }
                // The nickname is colored and bold, and the appended suffix is colored only, so
                // both read as one label in the same color.
                itemView.findViewById<TextView>(R.id.tv_chat_reply_nick_name).apply {
                    text = SpannableStringBuilder().append(
                            data?.nickName?.colorAndBoldSpannable(itemView.context, R.color.color_002bff)
                    ).append(
                            R.string.qna_answer_chat_answer.toResIdString().colorSpannable(itemView.context, R.color.color_002bff)
                    )
                }
            }
            is MessageType.MessageReply -> {
                itemView.findViewById<ConstraintLayout>(R.id.layout_chat_reply_bubble).apply {
                    setBackgroundResource(R.drawable.background_qna_chat_mine_reply)
                }
                itemView.findViewById<TextView>(R.id.tv_chat_reply_nick_name).apply {
                    text = SpannableStringBuilder().append(
                            data?.nickName?.colorAndBoldSpannable(itemView.context, R.color.grey_900)
                    ).append(
                            R.string.qna_answer_chat_me.toResIdString().colorSpannable(itemView.context, R.color.grey_900)
                    )
                }
            }
            else -> {
                itemView.findViewById<ConstraintLayout>(R.id.layout_chat_reply_bubble).apply {
                    setBackgroundResource(R.drawable.background_qna_chat_message)
                }
                itemView.findViewById<TextView>(R.id.tv_chat_reply_nick_name).apply {
                    text = data?.nickName?.colorSpannable(itemView.context, R.color.color_3c3c3c)
                }
            }
        }
        itemView.findViewById<AppCompatImageView>(R.id.tv_chat_reply_user_avatar).apply {
            GlideUtils.loadCircleImage(this, R.drawable.ic_chat_profile_pic_small_anonymous, data?.avatar)
        }

        // The attachment block becomes visible only when imagePath is non-null and non-empty;
        // otherwise it stays hidden.
        if (data?.imagePath. isNullOrEmpty().not()) {
            itemView.findViewById<View>(R.id.layout_chat_attachment_image).apply {
                visibility = View.VISIBLE
            }
            itemView.findViewById<ImageView>(R.id.iv_attachment_image).apply {
                // clipToOutline clips the image to its outline, which by default follows the
                // view's background shape.
                clipToOutline = true
            }
            itemView.findViewById<ImageView>(R.id.iv_attachment_image).apply {
                GlideUtils.loadImage(this, R.drawable.ic_img_module_type_a_default, data?.imagePath)
            }
        } else {
            itemView.findViewById<View>(R.id.layout_chat_attachment_image).apply {
                visibility = View.GONE
            }
        }

        itemView.findViewById<AppCompatImageView>(R.id.iv_chat_reply_message_like).apply {
            // The selected state drives the liked appearance; a null isLike shows as not liked.
            isSelected = (data?.isLike == true)
        }
        itemView.findViewById<AppCompatImageView>(R.id.iv_chat_reply_message_like).apply {
            // The Int given to this block becomes the listener's first argument, followed by the
            // bound model.
            guestCheckClick {
                listener(it, data!!)
            }
        }
        itemView.findViewById<TextView>(R.id.tv_chat_reply_message_date).apply {
            // The pattern "a h:mm" gives the AM/PM marker, a 12-hour hour without padding and
            // two-digit minutes. For example, 14:05 becomes "PM 2:05", with the marker text
            // depending on locale.
            text = data?.date?.toDateFormat("a h:mm")
        }
        itemView.findViewById<TextView>(R.id.tv_chat_reply_message)?.apply {
            this.text = data?.message
        }
        // A null or empty message hides the whole bubble, along with its styling from the when
        // block above.
        if (data?.message.isNullOrEmpty()) {
            // The bubble is shown again in the else branch, so a row hidden here reappears when
            // rebound to a message with text.
            itemView.findViewById<ConstraintLayout>(R.id.layout_chat_reply_bubble).apply {
                this.visibility = View.GONE
            }
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.layout_chat_reply_bubble).apply {
                this.visibility = View.VISIBLE
            }
        }
        itemView.findViewById<TextView>(R.id.tv_chat_reply_message_like_count)?.apply {
            // A null likeCount sets the text to null, which clears any count left from a
            // previously bound row.
            text = data?.likeCount?.getShortNumberString()
        }
        itemView.findViewById<AppCompatImageView>(R.id.tv_chat_reply_user_avatar)?.apply {
            // The avatar passes its own view id as the first argument, so the listener receives a
            // different Int than from the like icon's path.
            setOnClickListener {
                listener(this.id, data!!)
            }
        }
    }
}
