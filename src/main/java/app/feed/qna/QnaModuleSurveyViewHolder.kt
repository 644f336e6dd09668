/*
 * Renders one survey-style Q&A feed post in a RecyclerView row and turns taps on it into action
 * strings sent to PostActionView. bindView must run first on each bind: it stores the
 * FeedViewModel in `feed`, which every render step and action reads. It rebuilds the poll's radio
 * buttons, decides whether voting is open from `finished_at`, and refreshes the author line,
 * counts, tags and a short comment preview. The nested listener classes hold the holder and call
 * its internal methods. The vote button's `tag` Boolean records whether the current user has
 * voted.
 */
package app.feed.qna

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.board.viewmodel.QnaBoardViewModel
import app.feed.adapter2.SimpleFeedAdapter
import app.feed.model.FeedViewModel
import app.feed.model.UserType
import timber.log.Timber
import app.ui.decoration.LastItemDecoration
import app.ui.listener.PostActionView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.getDp
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.loadImageByCircle
import com.peldenix.gdny.util.extensions.toDateForLocalMilli
import com.peldenix.gdny.util.extensions.toDateTimeForHomeAndAlarm
import com.peldenix.gdny.util.extensions.toResIdString
import com.peldenix.gdny.util.extensions.toStringOrZero
import com.peldenix.gdny.util.extensions.toTagsString
import kotlinx.android.synthetic.main.layout_qna_module_survey.view.*

class QnaModuleSurveyViewHolder(
        parent: ViewGroup,
        private val localRepository: LocalRepository,
        private val listener: PostActionView?,
        private val voteListener: QnaBoardViewModel? = null
) : RecyclerView.ViewHolder(parent.inflate(R.layout.layout_qna_module_survey)) {
    companion object {
        /**
         * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
         */
        private const val NEW_BADGE_DURATION: Long = 24 * 60 * 60 * 1000L // 1일 유지
    }

    // True when the post was updated within the last day. For example, an update three hours ago
    // is more recent than now minus 86,400,000 ms, so it counts. A null `updated_at` becomes 0,
    // which is always older than one day, so the badge stays hidden.
    private fun isRecentlyUpdated(): Boolean {
        val updatedAt = feed?.updated_at ?: 0L
        val now = System.currentTimeMillis()
        return updatedAt >= (now - NEW_BADGE_DURATION)
    }
    private var feed: FeedViewModel? = null

    // Rebuilds every part of the row for a recycled holder. renderPollItems must come before the
    // open-or-ended check, because showVoteEnded disables the radio buttons that renderPollItems
    // has just created.
    fun bindView(data: FeedViewModel) {
        feed = data
        hidePreview()
        renderUserInfo()
        renderPollItems()
        renderContent()
        // A null `finished_at` means the poll never closes. Otherwise voting stays open only while
        // the current time is before the finish time converted to local milliseconds.
        if (data?.qna_detail?.finished_at == null) {
            setVoteListeners()
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            val finishedMilli = data?.qna_detail?.finished_at.toDateForLocalMilli()
            if (currentTimeMillis < finishedMilli) {
                setVoteListeners()
            } else {
                showVoteEnded()
            }
        }
        setClickListeners()
        renderTags()
        renderComments()
    }

    private fun renderUserInfo() {
        with(itemView) {
            iv_avatar.loadImageByCircle(feed?.avatar, R.drawable.ic_userprofile_default)
            qna_module_nick_name.text = feed?.nickname ?:""
        }

        // The label before the date is the first goal, or the category name when there are no
        // goals.
        val part = feed?.let { feed ->
            feed.goals?.firstOrNull() ?: feed.category_name
        }
        val localDateTimeMilli = feed?.updated_at
        val displayDate = localDateTimeMilli.toDateTimeForHomeAndAlarm(itemView.context)
        // The format string takes two arguments in this order: the label from above, then the
        // formatted date.
        itemView.qna_module_date.text = String.format(R.string.feed_date_format.toResIdString(), part, displayDate)
    }

    // Clears the old buttons and selection from the previous bind, then adds one RadioButton per
    // poll item. After that it sets the vote button to either the voted state or the not-voted
    // state.
    private fun renderPollItems() {
        itemView.radio_group.removeAllViews()
        itemView.radio_group.clearCheck() // 기존선택 클리어

        itemView.tv_qna_module_survey_title.text = feed?.title
        try {
            feed?.poll_items?.let { pollItems ->
                for (pollItem in pollItems) {
                    val inflater = itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val radioButton = inflater.inflate(R.layout.item_qna_module_survey, null, false) as RadioButton
                    val layoutParam = RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.WRAP_CONTENT,
                            RadioGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParam.setMargins(0, 0, 0, getDp(24))
                    // The button's view id is the poll item id, so `checkedRadioButtonId` can be
                    // turned back into an item. A null id makes `!!` throw; the catch below logs
                    // it, and the buttons after that item are never added.
                    radioButton.id = pollItem.id!!.toInt()
                    radioButton.text = pollItem.context
                    // Adding a button that is already checked to a RadioGroup makes it the group's
                    // checked id. This is how the user's earlier vote shows up in the lookup
                    // below.
                    radioButton.isChecked = pollItem.current_user_selected ?: false
                    radioButton.tag = pollItem.id

                    itemView.radio_group.addView(radioButton, layoutParam)
                }
            }

            // If a restored selection exists, the row shows the voted state: the tag is true, the
            // success text is visible, the button says "re-vote" and all options are locked. When
            // nothing is checked, the lookup gives null and the chain goes to ifNull with
            // SurveyVoteResetAction.
            itemView.radio_group.findViewById<RadioButton>(itemView.radio_group.checkedRadioButtonId)?.let {
                itemView.btn_survey_vote.tag = true
                itemView.tv_survey_success.visibility = View.VISIBLE
                itemView.btn_survey_vote.text = R.string.feed_re_vote.toResIdString()
                itemView.btn_survey_vote.isEnabled = true

                for (i in 0 until itemView.radio_group.childCount) {
                    itemView.radio_group.getChildAt(i).isEnabled = false
                }
            }.ifNull(SurveyVoteResetAction(this))
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderContent() {
        with(itemView) {
            // The "new" badge depends on isRecentlyUpdated, so it can change between binds as time
            // passes.
            iv_new_badge.visibility = if (isRecentlyUpdated()) View.VISIBLE else View.GONE
            tv_qna_module_survey_title.text = feed?.title
            tv_qna_module_survey_body.text = feed?.body

            iv_qna_module_vote_up.isSelected = feed?.current_user_actions?.liked?: false // 좋아요
            iv_qna_module_bookmark.isSelected = feed?.current_user_actions?.bookmarked?: false //북마크

            // Missing counts are shown through toStringOrZero before they are put into the format
            // strings.
            tv_like_count.text = String.format(R.string.feed_like_count_1.toResIdString(), feed?.likes_count.toStringOrZero())
            tv_all_comment_count.text = String.format(R.string.feed_comment_count_all.toResIdString(), feed?.answer_count.toStringOrZero())
        }
    }

    private fun renderTags() {

        with(itemView.tv_hash_tag) {
            feed?.board_tags?.let { tags ->
                if (tags.isEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = tags?.toTagsString()
                }
            }
        }
    }

    // The avatar next to the comment box comes from a value stored in LocalRepository, not from
    // the post.
    private fun renderComments() {
        //comment user profile
        itemView.iv_comment_avatar.loadImageByCircle(localRepository.get("chat_avatar_"), R.drawable.ic_user_profile_default)

        // When the answer list is null the comment list is hidden.
        itemView.recycler_comment.visibility = View.GONE
        // The preview starts hidden on every bind. It is shown only when the answer list is
        // non-empty.
        feed?.answersFeedViewModels?.let {
            if (it.isEmpty()) {
                itemView.recycler_comment.visibility = View.GONE
            } else {
                itemView.recycler_comment.visibility = View.VISIBLE

                with(itemView.recycler_comment) {

                    // The same RecyclerView is reused across binds, so the bottom-spacing
                    // decoration is added only once instead of stacking up.
                    if (getItemDecorationCount() == 0) {
                        addItemDecoration(LastItemDecoration(bottomOffset = getDp(10)))
                    }

                    /** 이미지가 있는 답글 제외시키기 **/
                    val adapter = SimpleFeedAdapter()
                    val itemsWithoutImages = it.filter { it.attachments.isNullOrEmpty() }
                    // Shows at most two answers, chosen only from those without attachments. For
                    // example, 5 answers with 2 that have attachments leaves 3, and the first 2
                    // are shown. If every answer has attachments, the list is visible but its
                    // adapter is empty.
                    val itemsToShow = itemsWithoutImages.subList(0, if (itemsWithoutImages.size > 2) 2 else itemsWithoutImages.size)
                    adapter.setData(itemsToShow)

                    layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
                    this.adapter = adapter
                }
            }
        }
    }

    // qna 디테일 페이지 이동
    internal fun openDetail() {
        listener?.let {
            // Sends the post id, the board type "qna" and the chat room id. Null ids are passed as
            // null entries.
            it.onAction("ACTION_MOVE_TIME_LINE_DETAIL", arrayOf(feed?.id?.toString(), "qna", feed?.rocket_chat_room_id))
        }
    }

    private fun showMoreMenu() {
        // The menu depends on the viewer's UserType. Guest gets edit and delete, Student and
        // Expert get delete and report, Teacher2 and Admin get report only. Any other type opens
        // no menu.
        when (feed?.userType) {
            is UserType.Guest -> {
                val items = arrayListOf<CharSequence>().apply {
                    add(R.string.feed_more_dialog_editor.toResIdString())
                    add(R.string.feed_more_dialog_delete.toResIdString())
                }

                // The Guest variant also passes whether the post has answers; a null
                // answersFeedViewModels counts as no answers.
                listener?.let { listener ->
                    listener.showMoreMenuDialog(items, feed, feed?.answersFeedViewModels?.isNotEmpty() ?: false)
                }
            }
            is UserType.Student,
            is UserType.Expert -> {
                val items = arrayListOf<CharSequence>().apply {
                    add(R.string.feed_more_dialog_delete.toResIdString())
                    add(R.string.feed_more_dialog_report.toResIdString())
                }

                listener?.showMoreMenuDialog(items, feed)
            }
            is UserType.Teacher2,
            is UserType.Admin -> {
                val items = arrayListOf<CharSequence>().apply {
                    add(R.string.feed_more_dialog_report.toResIdString())
                }

                listener?.showMoreMenuDialog(items, feed)
            }
            else -> {}
        }
    }

    // Like and bookmark toggle based on their icon's current `isSelected` state. The more button
    // opens the menu. The comment icon, comment count, title, body and comment area all call
    // openDetail.
    private fun setClickListeners() {
        with(itemView) {
            val vote = iv_qna_module_vote_up
            vote.setOnClickListener(DebouncedToggleClickListener(vote, this@QnaModuleSurveyViewHolder))
            val bookmark = iv_qna_module_bookmark
            bookmark.setOnClickListener(ViewShareClickListener(bookmark, this@QnaModuleSurveyViewHolder))

            iv_qna_module_comment.setOnClickListener(PresenterBackClickListener(this@QnaModuleSurveyViewHolder))
            tv_all_comment_count.setOnClickListener(PresenterCloseClickListener(this@QnaModuleSurveyViewHolder))
            tv_qna_module_survey_title.setOnClickListener(PresenterRetryClickListener(this@QnaModuleSurveyViewHolder))
            tv_qna_module_survey_body.setOnClickListener(ItemDelegateClickListener(this@QnaModuleSurveyViewHolder))
            qna_module_more.setOnClickListener(ItemDetailClickListener(this@QnaModuleSurveyViewHolder))
            layout_qna_module_comment.setOnClickListener(ItemOpenClickListener(this@QnaModuleSurveyViewHolder))
        }
    }

    private fun hidePreview() {
        itemView.tv_vote_preview.visibility = View.GONE
    }

    // Locks every option and shows a disabled "vote ended" button. The voting listeners are not
    // set in this branch.
    private fun showVoteEnded() {
        for (i in 0 until itemView.radio_group.childCount) {
            itemView.radio_group.getChildAt(i).isEnabled = false
        }

        itemView.btn_survey_vote.text = R.string.feed_vote_end.toResIdString()
        itemView.btn_survey_vote.isEnabled = false
    }

    private fun setVoteListeners() {
        itemView.radio_group.setOnCheckedChangeListener(SurveyRadioCheckListener(this))
        itemView.btn_survey_vote.setOnClickListener(SurveyVoteToggleListener(this))
    }

    // Does nothing when no option is checked. Otherwise it sends the post id and the checked
    // button's tag, which is the poll item id set in renderPollItems.
    internal fun saveVote() {
        val view = itemView.radio_group.findViewById<RadioButton>(itemView.radio_group.checkedRadioButtonId) ?: return
        listener?.let {
            it.onAction("ACTION_SAVE_VOTE", arrayOf(feed?.id?.toString(), view.tag as String))
        }
    }

    // Sends the option that is checked at the time of the click as the vote to delete.
    internal fun deleteVote() {
        val view = itemView.radio_group.findViewById<RadioButton>(itemView.radio_group.checkedRadioButtonId)
        listener?.let {
            it.onAction("ACTION_DEL_VOTE", arrayOf(feed?.id?.toString(), view.tag as String))
        }
    }

    // Updates the model and the icon before notifying the listener. If `current_user_actions` is
    // null, nothing is stored and the icon shows as not liked.
    internal fun like() {
        feed?.current_user_actions?.liked=true
        itemView.iv_qna_module_vote_up.isSelected = feed?.current_user_actions?.liked ?: false // 좋아요

        listener?.let {
            it.onAction("ACTION_SAVE_LIKE_BOARD", arrayOf("qna", feed?.id.toString()), feed?.board)
        }
    }

    // Mirrors like(): clears the flag, refreshes the icon, then sends the delete-like action with
    // the board.
    internal fun unlike() {
        feed?.current_user_actions?.liked =false
        itemView.iv_qna_module_vote_up.isSelected = feed?.current_user_actions?.liked ?: false // 좋아요

        listener?.let {
            it.onAction("ACTION_DEL_LIKE_BOARD", arrayOf("qna", feed?.id.toString()), feed?.board)
        }
    }

    // Unlike like(), the icon is set to selected directly, even when `current_user_actions` is
    // null.
    internal fun addBookmark() {
        feed?.current_user_actions?.bookmarked=true
        itemView.iv_qna_module_bookmark.isSelected = true // 북마크

        listener?.let {
            it.onAction("ACTION_SAVE_BOOK_MARK", arrayOf(feed?.id.toString()), feed?.board)
        }
    }

    // Clears the bookmark flag and icon, then sends the delete-bookmark action for this post id.
    internal fun removeBookmark() {
        feed?.current_user_actions?.bookmarked=false
        itemView.iv_qna_module_bookmark.isSelected = false // 북마크

        listener?.let {
            it.onAction("ACTION_DEL_BOOK_MARK", arrayOf(feed?.id.toString()), feed?.board)
        }
    }

    // Reads the icon's selection to choose between unlike and like. Because those methods flip
    // `isSelected`, each tap toggles.
    class DebouncedToggleClickListener(
            private var target: ImageView,
            private val holder: QnaModuleSurveyViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            v?.let {
                if (target.isSelected) holder.unlike() else holder.like()
            }
        }
    }

    // Same toggle pattern for the bookmark icon, switching between removeBookmark and addBookmark.
    class ViewShareClickListener(
            private val target: ImageView,
            private val holder: QnaModuleSurveyViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            v?.let {
                if (target.isSelected) holder.removeBookmark() else holder.addBookmark()
            }
        }
    }

    // Opens the more menu for the user type.
    class ItemDetailClickListener(
            private val holder: QnaModuleSurveyViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            holder.showMoreMenu()
        }
    }

    // Opens the post detail when the title is tapped.
    class PresenterRetryClickListener(
            private val holder: QnaModuleSurveyViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            holder.openDetail()
        }
    }

    // Opens the post detail when the all-comment count is tapped.
    class PresenterCloseClickListener(
            private val holder: QnaModuleSurveyViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            holder.openDetail()
        }
    }

    // Opens the post detail when the comment icon is tapped.
    class PresenterBackClickListener(
            private val holder: QnaModuleSurveyViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            holder.openDetail()
        }
    }

    // Opens the post detail when the comment area is tapped.
    class ItemOpenClickListener(
            private val holder: QnaModuleSurveyViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            holder.openDetail()
        }
    }

    // Opens the post detail when the body is tapped.
    class ItemDelegateClickListener(
            private val holder: QnaModuleSurveyViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            holder.openDetail()
        }
    }

    // 투표 버튼을 투표 전 상태로 되돌림
    class SurveyVoteResetAction(
            private val holder: QnaModuleSurveyViewHolder) : () -> Unit {
        /**
         * Sets the tag to false to mark "not voted" and hides the success text. The button is
         * enabled only while some option is still checked, so a reset right after a delete leaves
         * it clickable.
         */
        override fun invoke() {
            holder.itemView.apply {
                tv_survey_success.visibility = View.GONE
                btn_survey_vote.run {
                    tag = false
                    text = R.string.feed_vote.toResIdString()
                    isEnabled = holder.itemView.radio_group.checkedRadioButtonId != View.NO_ID
                }
            }
        }
    }

    // Switches between voting and un-voting based on the Boolean in the button's tag, so the tag
    // must have been set by renderPollItems first.
    class SurveyVoteToggleListener(
            private val holder: QnaModuleSurveyViewHolder)
        : View.OnClickListener {

        override fun onClick(v: View?) {
            v?.let {
                // Not voted yet: it saves the vote, marks the button as voted, shows the success
                // text for 1,500 ms, relabels the button "re-vote" and locks the options.
                if ((it.tag as Boolean).not()) {
                    holder.saveVote()

                    it.tag = true
                    holder.itemView.run {
                        tv_survey_success.visibility = View.VISIBLE
                        tv_survey_success.postDelayed({ tv_survey_success.visibility = View.GONE }, 1500L)

                        btn_survey_vote.text = R.string.feed_re_vote.toResIdString()

                        for (i in 0 until radio_group.childCount) {
                            radio_group.getChildAt(i).isEnabled = false
                        }
                    }
                } else {
                    // Already voted: it deletes the vote first, while the option is still checked,
                    // then resets the button and unlocks the options. The user can then pick
                    // again.
                    holder.deleteVote()

                    SurveyVoteResetAction(holder).invoke()

                    for (i in 0 until holder.itemView.radio_group.childCount) {
                        holder.itemView.radio_group.getChildAt(i).isEnabled = true
                    }
                }
            }
        }
    }

    class SurveyRadioCheckListener(
            private val holder: QnaModuleSurveyViewHolder)
        : RadioGroup.OnCheckedChangeListener {

        /**
         * A real selection fills the vote button's background and enables it. A clear reports
         * NO_ID, the lookup finds no button, and nothing changes.
         */
        override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
            group?.findViewById<RadioButton>(checkedId)?.let {
                holder.itemView.btn_survey_vote.apply {
                    setBackgroundResource(R.drawable.background_bubble_slogan_bubble_filled)
                    isEnabled = true
                }
            }
        }
    }
}
