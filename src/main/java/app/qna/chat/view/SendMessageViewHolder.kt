/*
 * Renders one sent chat message in a RecyclerView row from a QnaChatModel set by bindView. Every
 * section is hidden first, then shown again according to imagePath15s, the text gradient and
 * imagePath. A later step can override an earlier one. Taps on the like button and the media
 * sections all go to the single listener, with an Int and the bound model.
 */
package app.qna.chat.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.qna.reply.model.ChatMessage
import app.qna.reply.model.QnaChatModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.getShortNumberString
import com.peldenix.gdny.util.extensions.guestCheckClick
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toDateFormat
import com.peldenix.gdny.util.extensions.toResIdString
import com.peldenix.gdny.util.extensions.visible
import com.peldenix.gdny.util.glide.GlideUtils

/**
 * The listener receives an Int that tells taps apart (a view id for the section clicks) together
 * with the bound model.
 */
class SendMessageViewHolder(parent: ViewGroup, internal val listener: (Int, QnaChatModel) -> Unit) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_qna_chat_send_message)) {

    /**
     * Click handlers read this when they fire, not when they are set, so they always see the model
     * bound last.
     */
    internal var data:QnaChatModel? = null

    private fun renderContent() = with(itemView) {
        // Rows are recycled, so every section is hidden first; otherwise a reused row would keep
        // showing the previous message's views.
        findViewById<LinearLayout>(R.id.layout_chat_send_message_top).visible = false
        findViewById<ConstraintLayout>(R.id.layout_chat_send_message_bottom).visible = false
        findViewById<View>(R.id.layout_chat_send_15s).visible = false
        findViewById<View>(R.id.layout_chat_attachment_image).visible = false
        findViewById<View>(R.id.layout_chat_send_text).visible = false
        findViewById<ConstraintLayout>(R.id.layout_answer).visible = false
        // Undoes any line limit or ellipsis a reused view may carry, so the full text shows.
        findViewById<TextView>(R.id.tv_chat_send_message)?.maxLines = Integer.MAX_VALUE
        findViewById<TextView>(R.id.tv_chat_send_message)?.ellipsize = null

        val fileLink = data?.imagePath15s
        // With a 15s image the caption comes from feature, otherwise from message; for example,
        // imagePath15s "x" and feature "hi" give "hi".
        val text = if (!fileLink.isNullOrEmpty()) data?.feature ?: "" else data?.message ?: ""

        findViewById<LinearLayout>(R.id.layout_chat_send_message_top).visible = !fileLink.isNullOrEmpty()
        findViewById<TextView>(R.id.tv_chat_send_message).text = text
        // The message bubble is shown only when the chosen text is non-empty.
        findViewById<ConstraintLayout>(R.id.layout_chat_send_message).visible = text.isNotEmpty()

        if(data?.chatMessage is ChatMessage.Image2 || data?.chatMessage is ChatMessage.Video2 || data?.chatMessage is ChatMessage.Text) {
            // runs after layout so the measured positions are known
            findViewById<TextView>(R.id.tv_chat_send_message)?.postDelayed({
                // The bubble is capped at the gap between its own top and the bottom bar's top, so
                // it stays above that bar.
                val maxHeight = (findViewById<ConstraintLayout>(R.id.layout_chat_send_message_bottom).top - findViewById<ConstraintLayout>(R.id.layout_chat_send_message).top)
                findViewById<ConstraintLayout>(R.id.layout_chat_send_message)?.maxHeight = maxHeight
            }, 10)
        }

        findViewById<ConstraintLayout>(R.id.layout_chat_send_message_bottom).setOnClickListener {
            // The swap from the first date layout to the second goes one way only; renderContent
            // never resets these two views.
            if (itemView.findViewById<View>(R.id.layout_qna_chat_send_message_bottom_date2)?.visible == false) {
                itemView.findViewById<View>(R.id.layout_qna_chat_send_message_bottom_date2)?.visible = true
                itemView.findViewById<View>(R.id.layout_qna_chat_send_message_bottom_date)?.visible = false
            }
        }

        findViewById<TextView>(R.id.tv_chat_send_date)?.apply {
            this.text = data?.messageSentDate?.toDateFormat(R.string.qna_message_date.toResIdString())
        }

        // An empty start_color hides the text card. Otherwise the message is drawn on a gradient
        // from start_color to end_color, and both must be parseable color strings.
        data?.answerTextGradient?.let{
            if(it.start_color.isNullOrEmpty()) findViewById<View>(R.id.layout_chat_send_text).visibility = View.GONE
            else {
                findViewById<ConstraintLayout>(R.id.layout_answer).visible = true
                findViewById<View>(R.id.layout_chat_send_text).visible = true
                findViewById<View>(R.id.layout_chat_send_15s).visible = false
                // angle / 45 indexes the eight Orientation values, so angle is expected in 0..359;
                // for example, 90 gives index 2, RIGHT_LEFT.
                val gradientDrawable =  GradientDrawable(GradientDrawable.Orientation.values()[it.angle / 45], intArrayOf(Color.parseColor(it.start_color), Color.parseColor(it.end_color)))

                findViewById<ConstraintLayout>(R.id.layout_15s_text_background).background = gradientDrawable
                findViewById<TextView>(R.id.tv_15s_text).text = data?.message
            }
        }

        when {
            // This runs after the gradient block, so a non-empty imagePath15s wins: the 15s card
            // shows and the text card is hidden again.
            !fileLink.isNullOrEmpty() -> {
                findViewById<ConstraintLayout>(R.id.layout_answer).visible = true
                findViewById<View>(R.id.layout_chat_send_15s).visible = true
                findViewById<View>(R.id.layout_chat_send_text).visible = false
                findViewById<AppCompatImageView>(R.id.iv_attachment_15s).clipToOutline = true
                findViewById<ImageView>(R.id.iv_mask).clipToOutline = true
                GlideUtils.loadImage(findViewById<AppCompatImageView>(R.id.iv_attachment_15s), R.drawable.ic_img_module_type_a_default, data?.imagePath15s)
            } else -> {
                findViewById<View>(R.id.layout_chat_send_15s).visible = false
            }
        }

        // Any non-null imagePath, even "", shows the attached image, whatever the other sections
        // show.
        data?.imagePath?.let {
            findViewById<View>(R.id.layout_chat_attachment_image).visible = true
            findViewById<ImageView>(R.id.iv_attachment_image).clipToOutline = true
            GlideUtils.loadImage(findViewById<ImageView>(R.id.iv_attachment_image), R.drawable.ic_img_module_type_a_default, it)
        }

        findViewById<AppCompatImageView>(R.id.iv_chat_send_message_like).apply {
            this.isSelected = data?.isMessageLike ?: false
            this.guestCheckClick {
                // data is non-null here because bindView sets it before renderContent installs
                // this handler.
                listener.invoke(it, data!!)
            }
        }

        findViewById<TextView>(R.id.tv_chat_send_message_like_count).apply {
            // The count is hidden only when it is exactly 0; a null count leaves it visible.
            this.visible = !(data?.messageLikeCount == 0L)
            this.text = data?.messageLikeCount.getShortNumberString()
        }

        // Passing the clicked view's id lets the listener tell the 15s card, text card and image
        // apart.
        findViewById<View>(R.id.layout_chat_send_15s)?.setOnClickListener {
            listener.invoke(it.id, data!!)
        }

        findViewById<View>(R.id.layout_chat_send_text)?.setOnClickListener {
            listener.invoke(it.id, data!!)
        }

        findViewById<View>(R.id.layout_chat_attachment_image)?.setOnClickListener {
            listener.invoke(it.id, data!!)
        }
    }

    /**
     * data must be assigned before renderContent, which reads it throughout.
     */
    fun bindView(data: QnaChatModel) {
        this.data = data
        renderContent()
    }
}
