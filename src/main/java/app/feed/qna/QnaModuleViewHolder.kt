/*
 * Binds one Q&A post into a list row and turns taps on it into action requests. bindView stores
 * the FeedViewModel and then runs the binders in a fixed order. bindPoll and bindFirstAttachment
 * share iv_photo and layout_attachment, so the binder that runs later decides which one shows. The
 * like and bookmark taps first change current_user_actions on the stored model and update the
 * icon, then pass an action string to actionListener. Taps on the row, the comment area, the title
 * and a video attachment ask actionListener to open the detail screen, while poll image taps go to
 * viewListener.
 */
package app.feed.qna

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feed.model.FeedViewModel
import app.ui.listener.PostActionView
import app.feed.adapter2.SimpleFeedAdapter
import app.board.viewmodel.QnaBoardViewModel
import app.board.viewmodel.ResultData
import app.board.viewmodel.ResultType
import app.poll.model.PollItem
import app.ui.decoration.LastItemDecoration
import chat.rocket.common.model.attachment.VideoAttachment
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.loadImage
import com.peldenix.gdny.util.extensions.loadImageByCircle
import com.peldenix.gdny.util.extensions.toDateTimeForHomeAndAlarm
import com.peldenix.gdny.util.extensions.toResIdString
import com.peldenix.gdny.util.extensions.toStringOrZero
import com.peldenix.gdny.util.extensions.toTagsString
import com.peldenix.gdny.util.getDp
import timber.log.Timber

/**
 * viewListener is optional; when it is null, poll image taps do nothing. When actionListener is
 * null, like and bookmark taps still change the local model and icons but send no action.
 */
class QnaModuleViewHolder(
        parent: ViewGroup,
        private val localRepository: LocalRepository,
        internal val actionListener: PostActionView?,
        private val viewListener: QnaBoardViewModel? = null)
    : RecyclerView.ViewHolder(parent.inflate(R.layout.layout_qna_module_q)) {

    /**
     * Holds the model from the last bindView call. The click listeners read it when the tap
     * happens, not when they are attached, so after the row is rebound they act on the new item.
     */
    private var data: FeedViewModel? = null
    internal val viewModel: FeedViewModel? get() = data

    private class ToggleDebounceClickListener(
            private val view: AppCompatImageView,
            private val viewHolder: QnaModuleViewHolder) : View.OnClickListener {

        override fun onClick(v: View?) {
            // A null model or null current_user_actions counts as not liked, so the tap calls
            // like().
            if (viewHolder.data?.current_user_actions?.liked ?: false) {
                viewHolder.unlike()
            } else {
                viewHolder.like()
            }
        }
    }

    private class SelectToggleClickListener(
            private val view: AppCompatImageView,
            private val viewHolder: QnaModuleViewHolder) : View.OnClickListener {

        override fun onClick(v: View?) {
            // A missing bookmarked flag counts as false, so the tap calls showBookmarked().
            if (viewHolder.data?.current_user_actions?.bookmarked ?: false) {
                viewHolder.hideBookmarked()
            } else {
                viewHolder.showBookmarked()
            }
        }
    }

    private class ItemClickListener(private val viewHolder: QnaModuleViewHolder) : View.OnClickListener {
        override fun onClick(v: View?) {
            viewHolder.openTimeLineDetail()
        }
    }

    private class CommentClickListener(private val viewHolder: QnaModuleViewHolder) : View.OnClickListener {
        override fun onClick(v: View?) {
            viewHolder.openTimeLineDetail()
        }
    }

    private class TitleClickListener(private val viewHolder: QnaModuleViewHolder) : View.OnClickListener {
        override fun onClick(v: View?) {
            viewHolder.openTimeLineDetail()
        }
    }

    /**
     * The poll item is captured at bind time. A tap sends a RESULT_IMAGE result carrying that
     * item's image path, and nothing is sent when the item or viewListener is null.
     */
    private class PollImageClickListener(
            private val pollItem: PollItem?,
            private val viewHolder: QnaModuleViewHolder
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            pollItem?.let {
                viewHolder.viewListener?.sendResultCallback(ResultData(ResultType.RESULT_IMAGE, imagePath = it.image))
            }
        }
    }

    /**
     * 24*60*60*1000 = 86,400,000 ms, which fits in Int. A null updated_at becomes 0, so the post
     * is never treated as recent. Example: now = 100,000,000 gives a threshold of 13,600,000, so
     * an updated_at of 20,000,000 counts as within a day.
     */
    private fun isUpdatedWithinDay() = (data?.updated_at ?: 0L) >= System.currentTimeMillis() - (24 * 60 * 60 * 1000)

    private class CommentMoreMenuClickListener(private val viewHolder: QnaModuleViewHolder) : View.OnClickListener {
        override fun onClick(v: View?) {
        }
    }

    /**
     * Unlike openTimeLineDetail, this captures the model at bind time and sends that model's id
     * and chat room id, not the holder's current data.
     */
    private class OpenQnaClickListener(
            private val feedViewModel: FeedViewModel?,
            private val viewHolder: QnaModuleViewHolder) : View.OnClickListener {
        override fun onClick(v: View?) {
            feedViewModel?.let {
                viewHolder.actionListener?.onAction("ACTION_MOVE_TIME_LINE_DETAIL", arrayOf(it.id?.toString(), "qna", it.rocket_chat_room_id))
            }
        }
    }

    /**
     * Passed to ifNull after the answer lookup in bindAttachment; its body hides the whole
     * attachment block.
     */
    private class AttachmentFallbackAction(private val viewHolder: QnaModuleViewHolder) : () -> Unit {
        override fun invoke() {
            viewHolder.itemView.findViewById<ConstraintLayout>(R.id.layout_attachment).visibility = View.GONE
        }
    }

    /**
     * Passed to ifNull after the poll lookup in bindPoll; its body hides the poll image.
     */
    private class PollFallbackAction(private val viewHolder: QnaModuleViewHolder) : () -> Unit {
        override fun invoke() {
            viewHolder.itemView.findViewById<AppCompatImageView>(R.id.iv_photo).visibility = View.GONE
        }
    }

    private fun bindHashTags() {
        val tvHashTag = itemView.findViewById<TextView>(R.id.qna_module_hash_tag)
        // When board_tags is null, neither branch runs and the tag view keeps the visibility and
        // text from its previous binding.
        data?.board_tags?.let { hashTagList ->
            if (hashTagList.isEmpty()) {
                tvHashTag.visibility = View.GONE
            } else {
                tvHashTag.visibility = View.VISIBLE
                tvHashTag.text = hashTagList.toTagsString()
            }
        }
    }

    /**
     * Arguments are the post id as a string (null when missing), the fixed board type "qna", and
     * the chat room id.
     */
    internal fun openTimeLineDetail() {
        actionListener?.onAction("ACTION_MOVE_TIME_LINE_DETAIL", arrayOf(
                data?.id?.toString(),
                "qna",
                data?.rocket_chat_room_id))
    }

    /**
     * The icon state is read back from the model. If current_user_actions is null, the assignment
     * above does nothing and the icon shows unselected. data?.id.toString() gives the text "null"
     * when the model or id is missing.
     */
    internal fun unlike() {
        data?.current_user_actions?.liked = false
        itemView.findViewById<AppCompatImageView>(R.id.iv_qna_module_vote_up).isSelected = data?.current_user_actions?.liked ?: false
        actionListener?.onAction(
                "ACTION_DEL_LIKE_BOARD",
                arrayOf(
                        "qna",
                        data?.id.toString()),
                data?.board)
    }

    internal fun like() {
        // As in unlike, the icon mirrors the model, so with no current_user_actions the icon stays
        // unselected even though the save action is still sent.
        data?.current_user_actions?.liked = true
        itemView.findViewById<AppCompatImageView>(R.id.iv_qna_module_vote_up).isSelected = data?.current_user_actions?.liked ?: false
        actionListener?.onAction(
                "ACTION_SAVE_LIKE_BOARD",
                arrayOf(
                        "qna",
                        data?.id.toString()),
                data?.board)
    }

    internal fun showBookmarked() {
        data?.current_user_actions?.bookmarked = true
        // Unlike the like toggle, the icon is set directly and does not depend on whether the
        // model accepted the flag.
        itemView.findViewById<AppCompatImageView>(R.id.iv_qna_module_bookmark).isSelected = true
        actionListener?.onAction(
                "ACTION_SAVE_BOOK_MARK",
                arrayOf(data?.id.toString()),
                data?.board
        )
    }

    internal fun hideBookmarked() {
        data?.current_user_actions?.bookmarked = false
        itemView.findViewById<AppCompatImageView>(R.id.iv_qna_module_bookmark).isSelected = false
        actionListener?.onAction(
                "ACTION_DEL_BOOK_MARK",
                arrayOf(data?.id.toString()),
                data?.board
        )
    }

    private fun bindAttachment() {
        // The block is hidden first, so it only shows if bindFirstAttachment finds a video on a
        // qualifying answer.
        itemView.findViewById<ConstraintLayout>(R.id.layout_attachment).visibility = View.GONE
        // first answer that is both picked and authenticated
        data?.answersFeedViewModels?.firstOrNull{
            // A qualifying answer needs pick to be exactly true and is_authentication to be true,
            // and a null is_authentication counts as false.
            it.pick == true
                    && (it.is_authentication ?: false)
        }?.let { answerItem ->
            bindFirstAttachment(answerItem)
        }.ifNull(AttachmentFallbackAction(this))
    }

    private fun bindPoll() {
        // Only the first poll item is used. Its image loads into iv_photo with a default drawable
        // as the placeholder.
        data?.poll_items?.firstOrNull()?.let { pollItem ->
            itemView.findViewById<ConstraintLayout>(R.id.layout_attachment).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.iv_photo).visibility = View.VISIBLE
            itemView.findViewById<AppCompatImageView>(R.id.iv_photo).loadImage(pollItem.image, R.drawable.ic_img_module_type_a_default)
            itemView.findViewById<AppCompatImageView>(R.id.iv_photo).setOnClickListener(PollImageClickListener(pollItem, this))
        }.ifNull(PollFallbackAction(this))
    }

    private fun bindHeader() {
        // The nickname falls back to an empty string. The date line's label is the first goal, or
        // the category name when goals is null or empty.
        itemView.findViewById<ImageView>(R.id.iv_avatar).loadImageByCircle(data?.avatar, R.drawable.ic_userprofile_default)
        itemView.findViewById<TextView>(R.id.qna_module_nick_name).text = data?.nickname ?: ""
        itemView.findViewById<TextView>(R.id.qna_module_date).text = String.format(
                R.string.feed_date_format.toResIdString(),
                data?.goals?.firstOrNull() ?: data?.category_name,
                data?.updated_at.toDateTimeForHomeAndAlarm(itemView.context)
        )
    }

    private fun bindButtons() {
        // Icon selection and counts come fresh from the model on every bind, so a recycled row
        // never keeps the previous post's state. toStringOrZero supplies the fallback text for
        // null counts.
        itemView.findViewById<AppCompatImageView>(R.id.iv_qna_module_vote_up).isSelected = data?.current_user_actions?.liked ?: false
        itemView.findViewById<AppCompatImageView>(R.id.iv_qna_module_bookmark).isSelected = data?.current_user_actions?.bookmarked ?: false
        itemView.findViewById<TextView>(R.id.tv_like_count).text = String.format(
                R.string.feed_like_count_1.toResIdString(),
                data?.likes_count.toStringOrZero()
        )
        itemView.findViewById<TextView>(R.id.tv_all_comment_count).text = String.format(
                R.string.feed_comment_count_all.toResIdString(),
                data?.answer_count.toStringOrZero()
        )
        // Listeners are replaced on every bind. They hold the holder, not the model, so they
        // always read the current data.
        itemView.findViewById<AppCompatImageView>(R.id.iv_qna_module_vote_up).setOnClickListener(ToggleDebounceClickListener(itemView.findViewById<AppCompatImageView>(R.id.iv_qna_module_vote_up), this))
        itemView.findViewById<AppCompatImageView>(R.id.iv_qna_module_bookmark).setOnClickListener(SelectToggleClickListener(itemView.findViewById<AppCompatImageView>(R.id.iv_qna_module_bookmark), this))
        itemView.findViewById<ImageView>(R.id.qna_module_more)
                .setOnClickListener(CommentMoreMenuClickListener(this))
    }

    private fun bindClickListeners() {
        itemView.setOnClickListener(ItemClickListener(this))
        itemView.findViewById<ConstraintLayout>(R.id.layout_qna_module_comment).setOnClickListener(CommentClickListener(this))
    }

    private fun bindComments() {
        // The comment avatar always loads from the locally stored "chat_avatar_" value, even when
        // the post has no answers.
        itemView.findViewById<AppCompatImageView>(R.id.iv_comment_avatar).loadImageByCircle(localRepository.get("chat_avatar_"), R.drawable.ic_user_profile_default)
        // When answersFeedViewModels is null, the comment list keeps its previous visibility and
        // adapter.
        data?.answersFeedViewModels?.let { answersFeedViewModels ->
            if (answersFeedViewModels.isEmpty()) {
                itemView.findViewById<RecyclerView>(R.id.recycler_comment).visibility = View.GONE
            } else {
                itemView.findViewById<RecyclerView>(R.id.recycler_comment).visibility = View.VISIBLE
                //set decorator
                val recyclerComment = itemView.findViewById<RecyclerView>(R.id.recycler_comment)
                // The count check adds the 10 dp bottom gap only once, so rebinding a recycled row
                // does not stack decorations.
                if (recyclerComment?.getItemDecorationCount() == 0) {
                    val gapBtnItemY = getDp(10)
                    recyclerComment?.addItemDecoration(LastItemDecoration(0, 0, 0, gapBtnItemY))
                }
                // only answers without attachments are listed
                val filteredList = answersFeedViewModels.toList()
                        .fold(arrayListOf<FeedViewModel>()) { acc, feed ->
                            if (feed.attachments.isNullOrEmpty()) {
                                acc.add(feed)
                                return@fold acc
                            }
                            acc
                        }
                val test = SimpleFeedAdapter().apply {
                    // At most two answers are shown. Example: 5 filtered answers give subList(0,
                    // 2), 1 gives subList(0, 1), and 0 gives an empty list while the list stays
                    // visible.
                    var maxIndex = 2
                    if (filteredList.size < maxIndex) {
                        maxIndex = filteredList.size
                    }
                    Timber.d("data :  " + filteredList.subList(0, maxIndex))
                    this.setData(filteredList.subList(0, maxIndex))
                }
                // A new layout manager and adapter are attached on every bind.
                itemView.findViewById<RecyclerView>(R.id.recycler_comment).layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
                itemView.findViewById<RecyclerView>(R.id.recycler_comment).adapter = test
            }
        }
    }

    private fun bindTitle() {
        Timber.d("itemview title - ${data?.title}")

        // The badge shows only when isUpdatedWithinDay is true.
        itemView.findViewById<ImageView>(R.id.iv_new_badge).visibility = if(isUpdatedWithinDay()) View.VISIBLE else View.GONE

        itemView.findViewById<TextView>(R.id.qna_module_title).maxLines = 3
        itemView.findViewById<TextView>(R.id.qna_module_title).ellipsize = TextUtils.TruncateAt.END

        // The title view shows the post body, cut to three lines with a trailing ellipsis.
        itemView.findViewById<TextView>(R.id.qna_module_title).text= data?.body

        itemView.findViewById<TextView>(R.id.qna_module_title).setOnClickListener(TitleClickListener(this))
    }


    fun bindView(data: FeedViewModel) {
        // data must be set before the binders run, because each binder reads it. bindPoll runs
        // before bindAttachment so that a video attachment can hide the poll image and take its
        // place.
        this.data = data
        bindHashTags()
        bindHeader()
        bindPoll()
        bindAttachment()
        bindTitle()
        bindButtons()
        bindClickListeners()
        bindComments()
    }

    internal fun bindFirstAttachment(answerItem: FeedViewModel) {
        // Only the answer's first attachment is checked. With no attachments nothing changes, so
        // the block stays hidden from bindAttachment.
        answerItem.attachments?.firstOrNull()?.let { firstAttachment ->
            if (firstAttachment is VideoAttachment) {
                // A video replaces the poll image: iv_photo is hidden and the attachment block
                // shows the video thumbnail.
                itemView.findViewById<ImageView>(R.id.iv_photo).visibility = View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.layout_attachment).visibility = View.VISIBLE
                itemView.findViewById<AppCompatImageView>(R.id.iv_attachment_image).loadImage(firstAttachment.thumbUrl, R.drawable.ic_img_module_type_a_default)
                itemView.findViewById<ConstraintLayout>(R.id.layout_attachment).setOnClickListener(OpenQnaClickListener(
                        data,
                        this
                ))
            } else {
                // Any other attachment type leaves the block hidden, and iv_photo keeps whatever
                // bindPoll set.
                itemView.findViewById<ConstraintLayout>(R.id.layout_attachment).visibility = View.GONE
            }
        }
    }

    companion object
}
