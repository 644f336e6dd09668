/*
 * Binds one question-and-answer comment into a row. bindView stores the FeedViewModel, then fills
 * text, attachment, nested replies and listeners in a fixed order that later steps rely on.
 * bindCommentInfo hides the attachment and show-reply layouts, bindAttachment reshows the
 * attachment container, and bindShowReplyToggle hides the reply list that setupReplyList just
 * showed. The listener classes receive this holder and read data, viewModel, replyMode and
 * targetId when tapped, so they act on the comment bound last.
 */
package app.feed.qna

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.board.viewmodel.QnaBoardViewModel
import app.board.viewmodel.ResultData
import app.feed.adapter2.DetailAdapter
import app.feed.adapter2.Placement
import app.feed.model.FeedViewModel
import chat.rocket.common.model.attachment.ImageAttachment
import chat.rocket.common.model.attachment.VideoAttachment
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.boldSpannable
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.loadImage
import com.peldenix.gdny.util.extensions.setOnSingleClickListener
import com.peldenix.gdny.util.extensions.toDateTimeForHomeAndAlarm

class CommentViewHolder(
    parent: ViewGroup,
    internal val viewModel: QnaBoardViewModel?,
    internal val replyMode: Placement?,
    internal val onItemClick: (ResultData) -> Unit
): RecyclerView.ViewHolder(parent.inflate(R.layout.item_qna_comment)) {

    /**
     * Null until bindView first runs; bindView takes a non-null value, so afterwards this always
     * holds the latest bound comment.
     */
    internal var data: FeedViewModel? = null
    internal val comment: FeedViewModel? get() = data

    private fun noop() {}
    /**
     * An Inline placement targets the comment's own id; any other placement, null included,
     * targets group_id. For id 42 and group 7, Inline gives 42 and Floating gives 7. With nothing
     * bound it returns null.
     */
    internal val targetId: Long? get() {
        data?.let {
            return when(this.replyMode){
                is Placement.Inline -> it.id
                else -> it.group_id
            }
        }?: run {
            return null
        }
    }

    private fun setClickListeners(isCommentList: Boolean){
        // Listeners are created anew on every bind, replacing the previous comment's, and each
        // holds this holder rather than the data itself.
        itemView.findViewById<AppCompatImageView>(R.id.iv_comment_more).setOnClickListener(MoreDialogClickListener(this, isCommentList))
        itemView.findViewById<AppCompatImageView>(R.id.iv_comment_like).setOnClickListener(CommentLikeClick(this))
        itemView.findViewById<TextView>(R.id.tv_comment_write).setOnClickListener(AnswerWriteClick(this))
    }

    /**
     * set leaf comments on recycler
     */
    private fun setupReplyList(){
        itemView.findViewById<RecyclerView>(R.id.recycler_reply).visibility = View.GONE
        viewModel?.also { viewModel ->
            itemView.findViewById<RecyclerView>(R.id.recycler_reply).visibility = View.VISIBLE

            val floatingReplyMode = Placement.Floating()
            // A fresh adapter and layout manager are built on every bind, with Floating placement,
            // the view model as style and onItemClick as listener, filled with this comment's
            // commentsFeedViewModels.
            val adapter = DetailAdapter(style = viewModel, placement = floatingReplyMode, listener = onItemClick).apply {
                setData(this@CommentViewHolder.data?.commentsFeedViewModels)
            }

            itemView.findViewById<RecyclerView>(R.id.recycler_reply).apply {
                layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
                this.adapter = adapter
            }
        }
    }

    /**
     * attachment bind part
     */
    private fun bindAttachment() {
        // Only the first attachment is shown. An image loads url into the image card, and a video
        // loads thumbUrl into the 15s card. Each case hides the other card, so a recycled row
        // never shows both.
        data?.attachments?.apply {
            firstOrNull()?.apply {
                itemView.findViewById<ConstraintLayout>(R.id.layout_attachment).visibility = View.VISIBLE

                if(this is ImageAttachment){

                    itemView.findViewById<CardView>(R.id.layout_comment_attachment_15s).visibility = View.GONE
                    itemView.findViewById<CardView>(R.id.layout_comment_attachment_image).visibility = View.VISIBLE

                    itemView.findViewById<AppCompatImageView>(R.id.iv_attachment_image).loadImage(url, R.drawable.ic_img_module_type_a_default)
                    itemView.findViewById<CardView>(R.id.layout_comment_attachment_image).setOnClickListener(AttachmentImageClickListener(this, this@CommentViewHolder))
                } else if(this is VideoAttachment) {
                    itemView.findViewById<CardView>(R.id.layout_comment_attachment_15s).visibility = View.VISIBLE
                    itemView.findViewById<CardView>(R.id.layout_comment_attachment_image).visibility = View.GONE

                    itemView.findViewById<AppCompatImageView>(R.id.iv_attachment_15s).loadImage(thumbUrl, R.drawable.ic_img_module_type_a_default)
                    itemView.findViewById<CardView>(R.id.layout_comment_attachment_15s).setOnClickListener(VideoAttachmentClickListener(this@CommentViewHolder))
                }
            }
        }
    }

    private fun bindShowReplyToggle(){
        // The false tag and the GONE reply list reset a recycled row to the hidden-replies state.
        // The label appends the count, so answer_count 3 gives the see_replies text followed by
        // (3).
        itemView.findViewById<TextView>(R.id.tv_show_reply).tag = false
        itemView.findViewById<TextView>(R.id.tv_show_reply).text = itemView.context.getString(R.string.see_replies)+"(${data?.answer_count})"

        itemView.findViewById<RecyclerView>(R.id.recycler_reply).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.tv_show_reply).setOnClickListener(ToggleReplyListener(this@CommentViewHolder))
    }

    /**
     * comment part
     */
    private fun bindCommentInfo(){
        data?.also { comment ->
            // hide reply menu
            itemView.findViewById<ConstraintLayout>(R.id.layout_show_reply).visibility = View.GONE
            // The container starts hidden, and only bindAttachment, which runs next, shows it
            // again.
            itemView.findViewById<ConstraintLayout>(R.id.layout_attachment).visibility = View.GONE

            itemView.findViewById<TextView>(R.id.tv_write_user_nick_name).text = comment.nickname

            itemView.findViewById<TextView>(R.id.tv_comment)?.apply {
                // A mention is prefixed as @nickname through boldSpannable, then a space and the
                // body, so mention kim with body hi reads @kim hi. Visibility depends on the body
                // alone.
                text = if (!comment.qna_detail?.mentioned_user_nickname.isNullOrEmpty())
                    SpannableStringBuilder().append(String.format("@%s", comment.qna_detail?.mentioned_user_nickname).boldSpannable())
                        .append(String.format(" %s",comment.body))
                else comment.body
                visibility = if (!comment.body.isNullOrEmpty()) View.VISIBLE else View.GONE
            }

            itemView.findViewById<TextView>(R.id.tv_comment_date).text = comment.created_at.toDateTimeForHomeAndAlarm(itemView.context)
            itemView.findViewById<TextView>(R.id.tv_comment_like_count).text = itemView.context.getString(R.string.title_likes) + " " + comment.likes_count
            // Liked state defaults to false when current_user_actions is null; CommentLikeClick
            // reads it to choose delete or save.
            itemView.findViewById<AppCompatImageView>(R.id.iv_comment_like).isSelected = comment.current_user_actions?.liked ?: false

            itemView.findViewById<TextView>(R.id.tv_write_user_nick_name).setOnSingleClickListener(ProfileClickAction(this@CommentViewHolder))
        }
    }

    fun bindView(data: FeedViewModel, isCommentList: Boolean) {
        this.data = data

        bindCommentInfo()
        bindAttachment()
        setupReplyList()
        noop()
        setClickListeners(isCommentList)

        // Only comment lists show the reply toggle.
        if(isCommentList){
            itemView.findViewById<ConstraintLayout>(R.id.layout_show_reply).visibility = View.VISIBLE
            bindShowReplyToggle()
        }else{
            itemView.findViewById<ConstraintLayout>(R.id.layout_show_reply).visibility = View.GONE
        }
    }
}
