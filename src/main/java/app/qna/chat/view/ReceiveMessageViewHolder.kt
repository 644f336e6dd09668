/*
 * Binds one received chat message into a recycled list row. bindView stores the QnaChatModel in
 * data, then render hides every optional section and shows again only what the item carries.
 * Sections are decided in a fixed order: message bubble, avatar style by owner, gradient text
 * answer, 15s image answer, then attachment image. A later section can therefore override an
 * earlier one's visibility. Clicks go either straight to listener with an Int and data, or to
 * listener classes that are given this holder.
 */
package app.qna.chat.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.qna.answer.di.QnaRoomViewModel
import app.qna.reply.model.ChatMessage
import app.qna.reply.model.QnaChatModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.getShortNumberString
import com.peldenix.gdny.util.extensions.guestCheckClick
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toDateFormat
import com.peldenix.gdny.util.extensions.toResIdString
import com.peldenix.gdny.util.getDp
import com.peldenix.gdny.util.glide.GlideUtils

/**
 * The row layout is inflated from parent, owner picks the avatar style and listener receives every
 * click wired directly here.
 */
class ReceiveMessageViewHolder(
    parent: ViewGroup,
    private val owner: QnaRoomViewModel.ChatOwner,
    internal val listener: (Int, QnaChatModel) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_qna_chat_receive_message)) {
    /**
     * Set only by bindView; each click handler reads it with !!, so a click before the first bind
     * throws.
     */
    internal var data: QnaChatModel? = null
    internal val chatItem: QnaChatModel? get() = data

    /**
     * Everything is driven by data; position is accepted but the body never reads it.
     */
    private fun render(position: Int) {
        // Rows are reused, so sections a previous item made visible are hidden first and shown
        // again only if this item needs them.
        itemView.findViewById<View>(R.id.layout_answer).visibility = View.GONE
        itemView.findViewById<View>(R.id.layout_chat_receive_15s).visibility = View.GONE
        itemView.findViewById<View>(R.id.layout_chat_receive_text).visibility = View.GONE
        itemView.findViewById<View>(R.id.layout_chat_attachment_image).visibility = View.GONE

        // Lifts any line limit or ellipsis left over from a previous bind before the new text is
        // set.
        itemView.findViewById<TextView>(R.id.tv_chat_receive_message)?.maxLines = Int.MAX_VALUE 
        itemView.findViewById<TextView>(R.id.tv_chat_receive_message)?.ellipsize = null
        itemView.findViewById<LinearLayout>(R.id.layout_chat_receive_message_top).visibility = View.GONE
        itemView.findViewById<ConstraintLayout>(R.id.layout_chat_receive_message_bottom).visibility = View.GONE

        // A non-empty 15s image path switches the bubble text from message to feature and shows
        // the top header.
        val isExist15sChat = data?.imagePath15s.isNullOrEmpty().not()
        val message = if (isExist15sChat) data?.feature.orEmpty() else data?.message.orEmpty()
        itemView.findViewById<LinearLayout>(R.id.layout_chat_receive_message_top).visibility = if (isExist15sChat) View.VISIBLE else View.GONE
        itemView.findViewById<TextView>(R.id.tv_chat_receive_message).text = message
        // Example: imagePath15s is "a" and feature is null, so message becomes "" and the whole
        // bubble is hidden.
        itemView.findViewById<ConstraintLayout>(R.id.layout_chat_receive_message).visibility = if (message.isEmpty()) View.GONE else View.VISIBLE

        when (data?.chatMessage) {
            is ChatMessage.Text, is ChatMessage.Image2, is ChatMessage.Video2 -> {
                // Runs only for Text, Image2 and Video2 messages, 10 ms after posting, so it sees
                // the TextView after the new text is set.
                itemView.findViewById<TextView>(R.id.tv_chat_receive_message)?.postDelayed(ExpandMessageRunnable(itemView), 10)
            }
            else -> {}
        }

        // The bottom bar's listener gets itemView as well as this holder, so it can look up views
        // within this row.
        itemView.findViewById<ConstraintLayout>(R.id.layout_chat_receive_message_bottom)?.setOnClickListener(ReceiveMessageBottomClickListener(itemView, this))

        // A QuestionerOwner gets the large avatar; any other owner gets the small one, loaded with
        // a getDp(24) size argument.
        when (owner) {
            is QnaRoomViewModel.ChatOwner.QuestionerOwner -> {
                itemView.findViewById<AppCompatImageView>(R.id.tv_chat_receive_user_avatar)?.let { it.isVisible = true }
                itemView.findViewById<AppCompatImageView>(R.id.tv_chat_receive_user_small_avatar)?.let { it.isVisible = false }

                itemView.findViewById<AppCompatImageView>(R.id.tv_chat_receive_user_avatar)?.let { 
                    GlideUtils.loadCircleImage(
                        it,
                        R.drawable.ic_userprofile_default,
                        data?.userAvatar
                    ) 
                }
            }
            else -> {
                itemView.findViewById<AppCompatImageView>(R.id.tv_chat_receive_user_small_avatar)?.let { it.isVisible = true }
                itemView.findViewById<AppCompatImageView>(R.id.tv_chat_receive_user_avatar)?.let { it.isVisible = false }

                itemView.findViewById<AppCompatImageView>(R.id.tv_chat_receive_user_small_avatar)?.let { 
                    GlideUtils.loadCircleImage(
                        it, R.drawable.ic_userprofile_default,
                        data?.userAvatar, getDp(24)) 
                }
            }
        }

        // guestCheckClick supplies the Int handed to listener along with the bound item.
        itemView.findViewById<FrameLayout>(R.id.layout_user_avatar).guestCheckClick {
            listener(it, data!!)
        }
        itemView.findViewById<TextView>(R.id.tv_chat_receive_write)?.let {  
            // The "from" label is hidden only when there is no 15s image path and no gradient
            // start color; a null gradient counts as an empty start color.
            if (data?.imagePath15s.isNullOrEmpty() && data?.answerTextGradient?.start_color.isNullOrEmpty()) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.text = String.format(
                    R.string.qna_answer_chat_from.toResIdString(),
                    data?.nickName
                )
            }
        } 

        // With no gradient object at all, the text section keeps the hidden state set by the reset
        // above.
        data?.answerTextGradient?.let {
            if (it.start_color.isNullOrEmpty()) { 
                itemView.findViewById<View>(R.id.layout_chat_receive_text).visibility = View.GONE
            } else {
                // Example: angle 90 picks Orientation.values()[2], which is RIGHT_LEFT; the fill
                // runs from start_color to end_color.
                itemView.findViewById<ConstraintLayout>(R.id.layout_answer).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.layout_chat_receive_15s).visibility = View.GONE
                itemView.findViewById<View>(R.id.layout_chat_receive_text).visibility = View.VISIBLE

                // The angle is given in steps of 45 degrees, one per orientation value
                val mDrawableBuilder = GradientDrawable(
                    GradientDrawable.Orientation.values()[it.angle / 45],
                    intArrayOf(
                        Color.parseColor(it.start_color),
                        Color.parseColor(it.end_color)
                    )
                )

                itemView.findViewById<ConstraintLayout>(R.id.layout_15s_text_background).background = mDrawableBuilder
                // The gradient card shows message, while the bubble above may be showing feature
                // instead.
                itemView.findViewById<TextView>(R.id.tv_15s_text).text = data?.message
            }
        }

        // Evaluated after the gradient block, so when an item has both a 15s image and a gradient,
        // the 15s section wins and the gradient text is hidden again.
        if (data?.imagePath15s.isNullOrEmpty().not()) {
            itemView.findViewById<ConstraintLayout>(R.id.layout_answer).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.layout_chat_receive_text).visibility = View.GONE
            itemView.findViewById<View>(R.id.layout_chat_receive_15s).visibility = View.VISIBLE

            // Clipping to the outline makes the image and its mask follow the background shape.
            itemView.findViewById<ImageView>(R.id.iv_attachment_15s).clipToOutline = true
            itemView.findViewById<ImageView>(R.id.iv_mask).clipToOutline = true

            GlideUtils.loadImage(
                itemView.findViewById<AppCompatImageView>(R.id.iv_attachment_15s),
                R.drawable.ic_img_module_type_a_default,
                data?.imagePath15s
            )
        } else {
            itemView.findViewById<View>(R.id.layout_chat_receive_15s).visibility = View.GONE
        }

        // A null imagePath leaves the attachment hidden by the reset; any non-null path, even an
        // empty one, shows it.
        data?.imagePath?.let { imagePath ->
            itemView.findViewById<View>(R.id.layout_chat_attachment_image).visibility = View.VISIBLE

            itemView.findViewById<ImageView>(R.id.iv_attachment_image).clipToOutline = true

            GlideUtils.loadImage(
                itemView.findViewById<ImageView>(R.id.iv_attachment_image),
                R.drawable.ic_img_module_type_a_default,
                imagePath
            )
        }

        itemView.findViewById<AppCompatImageView>(R.id.iv_chat_receive_message_like).isSelected = (data?.isMessageLike == true)
        // Only an exact count of 0 hides the number; a null count leaves it visible, and
        // getShortNumberString formats it.
        itemView.findViewById<TextView>(R.id.tv_chat_receive_message_like_count).visibility = if (data?.messageLikeCount == 0L) View.GONE else View.VISIBLE
        itemView.findViewById<TextView>(R.id.tv_chat_receive_message_like_count).text =
            getShortNumberString(data?.messageLikeCount)

        itemView.findViewById<AppCompatImageView>(R.id.iv_chat_receive_message_like).guestCheckClick {
            listener(it, data!!)
        }

        // The date pattern comes from a string resource, so its format follows the app's
        // localization.
        itemView.findViewById<TextView>(R.id.tv_chat_receive_message_date)?.text =
            data?.messageSentDate?.toDateFormat(R.string.qna_message_date.toResIdString())

        itemView.findViewById<TextView>(R.id.tv_chat_receive_nick_name)?.text =
            if (data?.nickName == R.string.title_questioner.toResIdString())
                R.string.title_questioner.toResIdString()
            else
                data?.nickName

        // Each section's click handler receives this holder and reads data from it at click time,
        // not at bind time.
        itemView.findViewById<View>(R.id.layout_chat_receive_15s)?.setOnClickListener(ViewClickListener(this))
        itemView.findViewById<View>(R.id.layout_chat_receive_text)?.setOnClickListener(ItemClickListener(this))
        itemView.findViewById<View>(R.id.layout_chat_attachment_image)?.setOnClickListener(ContentClickListener(this))
    }

    /**
     * data must be assigned before render, because every view update and handler reads it.
     */
    fun bindView(data: QnaChatModel, position: Int) {
        this.data = data
        render(position)
    }
}
