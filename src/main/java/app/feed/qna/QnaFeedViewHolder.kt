/*
 * Binds one Q&A feed entry to a list row. bindView stores the FeedViewModel and fills the header
 * from the question itself when there are no answers, or from the first answer otherwise. It then
 * wires the report menu, the counters and vote icons, and the whole-row click. The private binders
 * read the stored data field, not a parameter, so bindView must set it first. The four vote
 * methods change current_user_actions on that same object, redraw both vote icons from it and send
 * an action string with the feed id to actionListener.
 */
package app.feed.qna

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.curate.adapter.HashTagAdapter
import app.feed.model.FeedViewModel
import app.feed.model.UserType
import app.ui.listener.PostActionView
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.loadImageByCircle
import com.peldenix.gdny.util.extensions.toDateTimeForHomeAndAlarm
import com.peldenix.gdny.util.getDp

/**
 * Navigation casts context to Activity. The answer-button and avatar clicks use a hard cast, so
 * they throw ClassCastException if context is not an Activity. The tag and row clicks use a safe
 * cast and do nothing in that case.
 */
class QnaFeedViewHolder(
    val context: Context,
    itemView: View,
    val avatar: String?,
    val nickname: String?,
    val userId: Long?,
    internal val actionListener: PostActionView?) : RecyclerView.ViewHolder(itemView) {

    /**
     * Null until the first bindView call, so every data read in the binders falls back to null
     * before then.
     */
    private var data: FeedViewModel? = null
    internal val viewModel: FeedViewModel? get() = data
    /**
     * Does nothing when tag_list is null, so a recycled row keeps the tag adapter from its
     * previous bind. A tag tap indexes the list captured here: tapping position 1 of ["a", "b"]
     * searches for "b".
     */
    private fun bindTagList() {
        data?.tag_list?.let { tagList ->
            val adapter = HashTagAdapter { position -> (context as? Activity)?.goToHashTagSearch(tagList[position]) }
            itemView.findViewById<RecyclerView>(R.id.recycler_hash).adapter = adapter
            itemView.findViewById<RecyclerView>(R.id.recycler_hash).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
            adapter.setData(tagList)
        }
    }

    /**
     * Question-only header. It shows a fixed title, the question date and the answer button, and
     * hides the answer body, auth badge and group name.
     */
    private fun bindQuestionHeader() {
        itemView.findViewById<TextView>(R.id.text_title).text = String.format("%s", "익명")
        itemView.findViewById<TextView>(R.id.text_feed_date).text = data?.created_at.toDateTimeForHomeAndAlarm(context)
        itemView.findViewById<ImageView>(R.id.image_avatar).loadImageByCircle(data?.avatar,R.drawable.ic_userprofile_default)
        itemView.findViewById<TextView>(R.id.text_group_name).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.qna_module_title).text = data?.body
        itemView.findViewById<TextView>(R.id.qna_module_answer_body).visibility = View.GONE
        itemView.findViewById<Button>(R.id.qna_module_answer_button).visibility = View.VISIBLE
        itemView.findViewById<ImageView>(R.id.image_auth).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.text_group_name).visibility = View.GONE
        itemView.findViewById<RecyclerView>(R.id.recycler_hash).visibility = View.VISIBLE
        itemView.findViewById<Button>(R.id.qna_module_answer_button).setOnClickListener {
            // The answer button only navigates when the feed has an id. A null id makes the tap do
            // nothing.
            if (data?.id != null)
                (context as Activity).goToQnaDetail(data?.id, true)
        }
        // Clears any avatar listener left by an answer bind on this recycled row, so tapping the
        // avatar cannot open an unrelated profile.
        itemView.findViewById<ImageView>(R.id.image_avatar).setOnClickListener(null)
        bindTagList()
    }

    private fun bindAnswerHeader() {
        // Only the first answer is used. If answersFeedViewModels is null or empty, nothing in the
        // header is touched and the views keep whatever the previous bind left.
        data?.answersFeedViewModels?.firstOrNull()?.let { answerFeedViewModel ->
            itemView.findViewById<ImageView>(R.id.image_avatar).loadImageByCircle(answerFeedViewModel.avatar, R.drawable.ic_userprofile_default)
            itemView.findViewById<ImageView>(R.id.image_avatar).setOnClickListener {
                // The avatar opens a profile only when the answer author's id is known and differs
                // from the current userId.
                if (answerFeedViewModel.id != null && answerFeedViewModel.id != userId)
                    (context as Activity).goToProfile(answerFeedViewModel.id, answerFeedViewModel.nickname)

            }
            // When the answer author is the current user, the row shows the first title template
            // and the tag list. Otherwise it shows the second template, and the group-name line
            // shows the category-master text when is_authentication is true or the author's
            // position when it is not.
            if (answerFeedViewModel.id == userId) {
                itemView.findViewById<TextView>(R.id.text_title).text =
                    String.format("%s님의 질문 해결", answerFeedViewModel.nickname)
                itemView.findViewById<TextView>(R.id.text_group_name).visibility = View.GONE
                itemView.findViewById<RecyclerView>(R.id.recycler_hash).visibility = View.VISIBLE
                bindTagList()
            } else {
                itemView.findViewById<TextView>(R.id.text_title).text =
                    String.format("%s님의 답변", answerFeedViewModel.nickname)
                itemView.findViewById<RecyclerView>(R.id.recycler_hash).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.text_group_name).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.text_group_name).text =
                    if (answerFeedViewModel.is_authentication == true) String.format(
                        "%s 분야 마스터",
                        answerFeedViewModel.category_name
                    ) else answerFeedViewModel.position
            }
            // The date comes from the question's created_at, not from the answer.
            itemView.findViewById<TextView>(R.id.text_feed_date).text = data?.created_at.toDateTimeForHomeAndAlarm(context)
            itemView.findViewById<ImageView>(R.id.image_auth).visibility = if (answerFeedViewModel.is_authentication == true) View.VISIBLE else View.GONE
            itemView.findViewById<TextView>(R.id.qna_module_answer_body).visibility = View.VISIBLE
            itemView.findViewById<Button>(R.id.qna_module_answer_button).visibility = View.GONE

            itemView.findViewById<TextView>(R.id.qna_module_title).text = data?.body
            itemView.findViewById<TextView>(R.id.qna_module_answer_body).text = answerFeedViewModel.body
            // Starts every non-null body at 3 lines with no click listener, which resets any
            // toggle left from a previous bind before the measurement below decides the final
            // state.
            if (answerFeedViewModel.body != null) {
                itemView.findViewById<TextView>(R.id.qna_module_answer_body).maxLines = 3
                itemView.findViewById<TextView>(R.id.qna_module_answer_body).setOnClickListener(null)
                // Measured after layout, so the line count is decided once the body has been drawn
                itemView.findViewById<TextView>(R.id.qna_module_answer_body).postDelayed({
                    // Compares the laid-out height of the title container with 42 dp. A taller
                    // container collapses the body to 2 lines and makes it tappable.
                    val canEllipsize = itemView.findViewById<View>(R.id.qna_module_answer_title_container).height > 42.getDp()
                    if (canEllipsize) {
                        itemView.findViewById<TextView>(R.id.qna_module_answer_body).maxLines = 2
                        itemView.findViewById<TextView>(R.id.qna_module_answer_body).setOnClickListener {
                            // maxLines of 2 marks the collapsed state. A tap then expands to
                            // unlimited lines and resets the text. Any other value collapses back
                            // to 2 after a 30 ms post.
                            if (itemView.findViewById<TextView>(R.id.qna_module_answer_body).maxLines == 2) {
                                itemView.findViewById<TextView>(R.id.qna_module_answer_body).maxLines = Int.MAX_VALUE
                                itemView.findViewById<TextView>(R.id.qna_module_answer_body).setText(answerFeedViewModel.body)
                            } else {
                                itemView.findViewById<TextView>(R.id.qna_module_answer_body).postDelayed({
                                    itemView.findViewById<TextView>(R.id.qna_module_answer_body).maxLines = 2
                                },30)
                            }
                        }

                    } else {
                        // A short container leaves expansion to onlyOneDepthEllipsize instead of
                        // the tap toggle.
                        itemView.findViewById<TextView>(R.id.qna_module_answer_body)?.onlyOneDepthEllipsize()
                    }
                },0)
            }
        }
    }

    fun bindView(data: FeedViewModel) {
        this.data = data
        // Without answers the question itself is shown; otherwise the first answer leads
        if (data.answer_count == 0L)
            bindQuestionHeader()
        else
            bindAnswerHeader()
        // These three run after the header so they read the same freshly stored data.
        bindAccuseButton()
        bindCounts()
        bindItemClick()
    }

    private fun bindAccuseButton() {
        itemView.findViewById<ImageView>(R.id.button_accuses_feed).setOnClickListener {
            // The report menu receives the current model and the row's listener at tap time, not
            // at bind time.
            BottomMenuSelector.BoardMenu.with(context).setFeedViewModel(data)
                    .setBoardActionListener(actionListener).build().show()
        }
    }

    private fun bindCounts() {
        itemView.findViewById<TextView>(R.id.qna_module_view_count).text = data?.board?.view_count.toString()
        itemView.findViewById<TextView>(R.id.qna_module_answer_count).text = data?.answer_count.toString()
        // The like counter shows likes plus dislikes, each null taken as 0. For example, 5 likes
        // and 2 dislikes display "7".
        itemView.findViewById<TextView>(R.id.qna_module_like_count).text = (((data?.likes_count?:0L) + (data?.dislikes_count?:0L))).toString()

        // If any answer has is_authentication true, let returns Unit and the master comment icon
        // is set. If none does, the chain yields null and ifNull sets the plain icon.
        data?.answersFeedViewModels?.let { it.firstOrNull { feedViewModel -> feedViewModel.is_authentication == true } }?.let {
            itemView.findViewById<AppCompatImageView>(R.id.iv_qna_module_comment).setImageResource(R.drawable.ic_photo_qna_home_feed_comment_master)
        }.ifNull {
            itemView.findViewById<AppCompatImageView>(R.id.iv_qna_module_comment).setImageResource(R.drawable.ic_photo_qna_home_feed_comment)
        }
        val voteUp = itemView.findViewById<ImageView>(R.id.iv_qna_module_vote_up)
        val voteDown = itemView.findViewById<ImageView>(R.id.iv_qna_module_vote_down)

        val like = data?.current_user_actions?.liked?:false
        val dislike = data?.current_user_actions?.disliked?:false

        voteUp.isSelected = like
        voteDown.isSelected = dislike

        // Both buttons start disabled, so any case not enabled below (guest, or the opposite of an
        // existing vote) stays disabled.
        voteUp.isEnabled = false
        voteDown.isEnabled = false

        val userType = data?.userType

        // Guests cannot vote; once a vote is set only that vote can be withdrawn
        if(!like && !dislike) {
            if(userType != UserType.Guest()) {
                voteUp.isEnabled = true
                voteDown.isEnabled = true
                voteUp.setOnClickListener { saveLike() }
                voteDown.setOnClickListener { saveDislike() }
            }
        } else {
            if(like && userType != UserType.Guest()) {
                // The empty listener replaces a saveDislike listener that a recycled row may still
                // hold from an earlier bind.
                voteDown.setOnClickListener { }
                voteUp.isEnabled = true
                voteUp.setOnClickListener { removeLike() }
            }

            if(dislike && userType != UserType.Guest()) {
                voteUp.setOnClickListener { }
                voteDown.isEnabled = true
                voteDown.setOnClickListener { removeDislike() }
            }
        }


    }

    /**
     * The row opens the detail screen only when the feed has an id. answerId is that same feed id
     * when answer_count is above 0, and 0 otherwise. For example, id 12 with 3 answers passes 12,
     * and with none passes 0.
     */
    private fun bindItemClick() {
        itemView.setOnClickListener {
            data?.id?.let { qnaFeedId ->
                val answerId = if(data?.answer_count?:0L > 0L) data?.id?:0L else 0L
                (context as? Activity)?.goToQnaDetail(qnaFeedId, true, 0, 0, answerId)
            }
        }
    }

    /**
     * Sets liked, redraws both icons from the model, then reports "ACTION_SAVE_LIKE_BOARD" with
     * "qna" and the id. The count text, enabled states and listeners stay as bindCounts left them
     * until the next bindView.
     */
    internal fun saveLike() {
        data?.current_user_actions?.liked = true
        itemView.findViewById<ImageView>(R.id.iv_qna_module_vote_up).isSelected =
            data?.current_user_actions?.liked ?: false
        itemView.findViewById<ImageView>(R.id.iv_qna_module_vote_down).isSelected =
            data?.current_user_actions?.disliked ?: false

        this.actionListener?.onAction("ACTION_SAVE_LIKE_BOARD", arrayOf("qna", data?.id.toString()), data?.board)
    }

    /**
     * Mirror of saveLike for dislikes, reporting "ACTION_SAVE_DISLIKE_BOARD".
     */
    internal fun saveDislike() {
        data?.current_user_actions?.disliked = true
        itemView.findViewById<ImageView>(R.id.iv_qna_module_vote_up).isSelected =
            data?.current_user_actions?.liked ?: false
        itemView.findViewById<ImageView>(R.id.iv_qna_module_vote_down).isSelected =
            data?.current_user_actions?.disliked ?: false

        this.actionListener?.onAction("ACTION_SAVE_DISLIKE_BOARD", arrayOf("qna", data?.id.toString()), data?.board)
    }

    /**
     * Clears liked, redraws both icons from the model and reports "ACTION_DEL_LIKE_BOARD". The
     * counter is not changed here.
     */
    internal fun removeLike() {
        data?.current_user_actions?.liked = false
        itemView.findViewById<ImageView>(R.id.iv_qna_module_vote_up).isSelected =
            data?.current_user_actions?.liked ?: false
        itemView.findViewById<ImageView>(R.id.iv_qna_module_vote_down).isSelected =
            data?.current_user_actions?.disliked ?: false

        this.actionListener?.onAction("ACTION_DEL_LIKE_BOARD", arrayOf("qna", data?.id.toString()), data?.board)
    }

    /**
     * Clears disliked, redraws both icons and reports "ACTION_DEL_DISLIKE_BOARD" with the same
     * "qna" and id arguments.
     */
    internal fun removeDislike() {
        data?.current_user_actions?.disliked = false
        itemView.findViewById<ImageView>(R.id.iv_qna_module_vote_up).isSelected =
            data?.current_user_actions?.liked ?: false
        itemView.findViewById<ImageView>(R.id.iv_qna_module_vote_down).isSelected =
            data?.current_user_actions?.disliked ?: false

        this.actionListener?.onAction("ACTION_DEL_DISLIKE_BOARD", arrayOf("qna", data?.id.toString()), data?.board)
    }
}
