/*
 * Keeps comment boards in a list that setData replaces in full, and binds each board to a row
 * showing the avatar, the like state and count, and either the first image attachment or the text.
 * The commentId passed to setData is shared by two paths: setData reports its position to
 * OnCommentListener, and bind gives that row a highlight background. Row taps become listener
 * calls through small action objects. The Rx click subscriptions go into one container that clear
 * empties on ON_DESTROY, which only happens if the adapter observes a lifecycle.
 */
package com.peldenix.gdny.fifteen_qna.comment.adapters

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import app.chat.sheet.CommentViewModel
import chat.rocket.common.model.attachment.ImageAttachment
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.ui.widget.DownloadOverlayView
import com.peldenix.gdny.util.extensions.colorSpannable
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.setAvatarImage
import com.peldenix.gdny.util.glide.GlideApp
import com.stfalcon.imageviewer.StfalconImageViewer
import io.reactivex.rxkotlin.plusAssign

/**
 * The comments under a 15-second answer, in the comment sheet. A row shows the author, the text or
 * the attached image, and the likes; the comment opened from a notification (commentId) is
 * highlighted and scrolled to.
 */
class CommentListAdapter(val listener: OnCommentListener) : RecyclerView.Adapter<CommentListAdapter.ViewHolder>(), LifecycleObserver {

    /**
     * Rows report user actions to the host through these callbacks; positions are the adapter
     * positions at bind time.
     */
    interface OnCommentListener {
        fun onComment(targetUser: CommentViewModel.TargetAnswerWriteUser)
        fun onDeleteLike(board: Board, position: Int)
        fun onLongClick(board: Board)
        fun onProfileClick(board: Board)
        fun onSaveLike(board: Board, position: Int)
        fun onSelectedComment(commentPosition: Int)
    }

    private val items = mutableListOf<Board>()
    /**
     * Id of the comment to highlight; null highlights nothing.
     */
    private var commentId: Long? = null
    /**
     * Holds the click subscriptions of all bound rows and is created on first access through
     * ChatObjectFactory.
     */
    private val disposables by lazy(ChatObjectFactory)

    /**
     * Replaces the rows; when commentId is among them the listener is told its position.
     */
    fun setData(list: List<Board>, commentId: Long? = null) {
        items.clear()
        items.addAll(list)
        this.commentId = commentId
        // The listener is told about the position only after the rows are invalidated.
        notifyDataSetChanged()
        // A board without an id never matches, so a null commentId selects nothing, and with
        // duplicates the first match wins. For example, ids [5, 7, 9] with commentId 7 give
        // position 1, while commentId 8 gives -1 and no callback.
        val position = items.indexOfFirst { it.id != null && it.id == commentId }
        if (position >= 0) listener.onSelectedComment(position)
    }

    /**
     * The author's nickname (dimmed, when showNickname) followed by the comment's text.
     */
    fun buildCommentText(context: Context, board: Board, showNickname: Boolean): CharSequence {
        val builder = SpannableStringBuilder()
        if (showNickname) {
            // A null nickname or body becomes empty text, and two spaces separate the nickname
            // from the body.
            builder.append(board.nickname.orEmpty().colorSpannable(context, R.color.white_alpha_60)).append("  ")
        }
        return builder.append(board.body.orEmpty())
    }

    /**
     * Shows an attached image full screen.
     */
    fun openImage(context: Context, url: String?) {
        val overlay = DownloadOverlayView(context).apply {
            this.url = url
            setDownloadable(false)
        }
        // The viewer gets a one-image list in which a null url becomes an empty string, while the
        // overlay keeps the null.
        val dialog: StfalconImageViewer<*> = StfalconImageViewer.Builder(context, listOf(url.orEmpty()), GlideImageLoader(context))
            .withHiddenStatusBar(true)
            .withOverlayView(overlay)
            .show()
        // The dismiss listener is attached after show() because it needs the viewer instance that
        // show() returns.
        overlay.onDismisslistener(DismissDialogAction(dialog))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clear() {
        // Disposes every row click subscription collected so far.
        disposables.clear()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    inner class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_fifteen_qna_comment, parent, false)) {

        /**
         * Gives the action objects that receive this holder access to the enclosing adapter.
         */
        val adapter: CommentListAdapter get() = this@CommentListAdapter

        fun bind(board: Board, position: Int) {
            val view = itemView
            view.findViewById<ImageView>(R.id.iv_avatar).setAvatarImage(board.avatar)
            // A missing current_user_actions counts as not liked, and a null like count shows as
            // 0.
            view.findViewById<AppCompatImageView>(R.id.iv_comment_like).isSelected = board.current_user_actions?.liked == true
            view.findViewById<TextView>(R.id.tv_like_count).text = (board.likes_count ?: 0L).toString()
            val container = view.findViewById<ConstraintLayout>(R.id.container)
            // Uses the same rule as setData, so a board without an id is never highlighted; the
            // else branch removes a highlight left on a recycled row.
            if (board.id != null && board.id == commentId) {
                container.setBackgroundResource(R.drawable.selector_15_sec_chat_item)
            } else {
                container.background = null
            }

            // Only the first attachment is checked, and only an ImageAttachment counts; every
            // other row falls back to text.
            val image = board.attachments?.firstOrNull() as? ImageAttachment
            if (image != null) {
                view.findViewById<TextView>(R.id.tv_comment).visibility = View.GONE
                view.findViewById<ConstraintLayout>(R.id.layout_attachment).visibility = View.VISIBLE
                GlideApp.with(view.context).load(image.url).into(view.findViewById<ImageView>(R.id.iv_attachment))
                // The image and the layout around it each answer taps, and both filter out rapid
                // repeats.
                disposables += view.findViewById<ImageView>(R.id.iv_attachment).clicks().filterRapidClicks(ShowImageAttachment(image, board, view, this, board, position))
                disposables += view.findViewById<ConstraintLayout>(R.id.layout_attachment).clicks().filterRapidClicks(ShowImageAttachmentCopy(image, board, view, this, board, position))
            } else {
                BindCommentText(board, view, this, board, position).invoke()
            }

            // Taps and long presses on the row go through listener objects built from this board
            // and position.
            view.setOnClickListener(HighlightItemClickListener(view, this, board, position))
            view.setOnLongClickListener(CommentLongClickListener(board, view, this, board, position))
            disposables += view.findViewById<ImageView>(R.id.iv_avatar).clicks().filterRapidClicks(ProfileClick(board, view, this, board, position))
            disposables += view.findViewById<TextView>(R.id.tv_reply).clicks().filterRapidClicks(ReplyToComment(board, view, this, board, position))
            disposables += view.findViewById<AppCompatImageView>(R.id.iv_comment_like).clicks().filterRapidClicks(ToggleCommentLike(board, view, this, board, position))
        }
    }
}
