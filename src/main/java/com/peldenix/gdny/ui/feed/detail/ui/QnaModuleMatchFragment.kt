/*
 * Shows a two-option "match" poll post and lets the user vote, re-vote or manage the post. The
 * fragment-scoped BoardViewModel's board LiveData feeds QnaDetailObserver, which stores each
 * FeedViewModel in `board` and re-binds the header, content, hashtags, poll sides and listeners in
 * turn. The vote button's tag holds a VoteAction chosen in bindPollItems, and
 * VoteButtonClickListener reads that tag to decide between saving and deleting a vote. The chosen
 * side is kept in layout_left/layout_right isSelected, and their tags hold the poll item ids that
 * are read back when a vote is sent. All listeners hold the fragment through a WeakReference and
 * call back into its internal methods.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.poll.model.PollItem
import app.feed.model.FeedViewModel
import app.feed.model.UserType
import app.base.ErrorStateHandler
import app.board.viewmodel.BoardViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.post.md.qna_poll.view.newIntentForPostQnaWithPollActivity
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.loadImage
import com.peldenix.gdny.util.extensions.loadImageByCircle
import com.peldenix.gdny.util.extensions.toDateTimeForHomeAndAlarm
import com.peldenix.gdny.util.extensions.toTagsString
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_qna_module_match.*
import java.lang.ref.WeakReference
import javax.inject.Inject

class QnaModuleMatchFragment : Fragment(), ErrorStateHandler {

    /**
     * Supplied by Dagger during onCreate and read only there to build viewModel.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    internal lateinit var viewModel: BoardViewModel
    @Inject
    lateinit var localRepository: LocalRepository

    /**
     * Latest post from the observer; it stays null until the first emission, so every bind method
     * reads it through safe calls.
     */
    internal var board: FeedViewModel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so viewModelFactory is set by the time the ViewModel
        // is created below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        arguments?.let {
        }

        // Scoped to this fragment, so the same BoardViewModel is returned while the fragment lives
        // and is ready before onViewCreated observes it.
        viewModel = ViewModelProviders.of(this@QnaModuleMatchFragment, viewModelFactory).get(BoardViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_qna_module_match, container, false)
    }
    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to the view's lifecycle, so it goes with the view.
        viewModel.board.observe(viewLifecycleOwner, QnaDetailObserver(this@QnaModuleMatchFragment))

    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Deletes the whole post, not a vote, and only after the user confirms; cancel does nothing,
     * and DeleteBoardListener ignores a null or non-positive id. context!! throws if the fragment
     * is detached.
     */
    internal fun confirmDeleteVote(id: Long?) {
        AlertDialog.Builder(context!!)
                .setMessage(getString(R.string.qna_survery_delete))
                .setNegativeButton(getString(R.string.msg_cancel), null)
                .setPositiveButton(getString(R.string.msg_ok), DeleteBoardListener(this@QnaModuleMatchFragment, id))
                .create().show()
    }

    internal fun setupMoreListeners() {
        // Runs on every board update, so each emission replaces these listeners rather than adding
        // more.
        qna_module_more.setOnClickListener(MoreClickListener(this@QnaModuleMatchFragment))
        tv_vote_preview.setOnClickListener(JoinVoteClickListener(this@QnaModuleMatchFragment))
    }

    /**
     * 투표항목을 클릭하여 선택항목을 보여준다.
     *
     */
    internal fun bindVoteItems() {
        // The badge uses a rolling 24-hour window (see isUpdatedToday), not the calendar day.
        iv_new_badge.visibility = if (isUpdatedToday()) View.VISIBLE else View.GONE
        board?.poll_items?.let { bindPollItems(it) }
    }
    private fun bindPollItems(viewModels: List<PollItem>) {
        // With fewer than two items neither side is bound, and the state check below falls into
        // the unvoted branch.
        if (viewModels.size >= 2) {
            // left is always the first.
            with(viewModels[0]) {
                // The poll item id is kept on the side's layout so saveSelectedVote and
                // deleteSelectedVote can read it back.
                layout_left.tag = id
                tv_left_title.text = context
                iv_left.loadImage(
                        key = image,
                        defRes = R.drawable.ic_vs_defaultv_img_2)

                // A null selection flag counts as unselected, here and in the state check below.
                layout_left.isSelected = current_user_selected ?: false
            }

            // right is always the second.
            with(viewModels[1]) {
                layout_right.tag = id
                tv_right_title.text = context

                iv_right.loadImage(key = image, defRes = R.drawable.ic_vs_defaultv_img_2)

                layout_right.isSelected = current_user_selected ?: false
            }


        }

        // A null current_user_selected counts as unselected, and fewer than two poll items show
        // the unvoted state.
        if (viewModels.size < 2 || (viewModels[0].current_user_selected != true && viewModels[1].current_user_selected != true)) {
            hideVoterTurnout()

            // VOTE makes VoteButtonClickListener save. The button stays disabled until
            // SelectLeft/SelectRightClickListener enable it for a selected side.
            btn_match_vote.tag = VoteAction.VOTE
            tv_match_success.visibility = View.GONE
            iv_dim_left.visibility = View.GONE
            iv_dim_right.visibility = View.GONE
            btn_match_vote.text = getString(R.string.qna_survery_vote)
            // Clears any selection set just above, so an unvoted poll always starts with neither
            // side picked.
            layout_left.isSelected = false
            layout_right.isSelected = false

            btn_match_vote.isEnabled = false

            layout_left.isEnabled = true
            layout_right.isEnabled = true
        } else {
            // Reached only when there are at least two items and one side is flagged as the user's
            // choice; that side keeps the isSelected set above, which deleteSelectedVote later
            // reads.
            updateVoteCounts()

            // RE_VOTE makes the button (and tv_vote_preview) delete the current vote instead of
            // saving one.
            btn_match_vote.tag = VoteAction.RE_VOTE
            tv_match_success.visibility = View.VISIBLE
            tv_vote_preview.visibility = View.GONE
            iv_dim_left.visibility = View.VISIBLE
            iv_dim_right.visibility = View.VISIBLE

            btn_match_vote.text = getString(R.string.qna_survery_revote2)

            // Sides are locked while a vote stands; the only way to change it is the re-vote
            // delete.
            layout_left.isEnabled = false
            layout_right.isEnabled = false

            btn_match_vote.isEnabled = true
        }
    }

    /**
     * Each side's share is count / (left + right) * 100, cut down to a whole number. For example,
     * 3 and 1 give 75% and 25%, while 1 and 2 give 33% and 66%, so the two can sum below 100. It
     * reads items 0 and 1 directly and is called only from the voted branch, where at least two
     * items exist.
     */
    internal fun updateVoteCounts() {
        board?.poll_items?.let { viewModels ->
            val leftCount = viewModels[0].selected_count ?: 0L
            val rightCount = viewModels[1].selected_count ?: 0L
            // 좌측
            tv_voter_turnout_left?.let {
                tv_voter_turnout_left.visibility = View.VISIBLE
                val voterTurnoutText = getString(R.string.qna_survery_vote_count)

                // A zero count short-circuits to "0%", which also avoids dividing 0 by 0 when both
                // counts are zero.
                val leftPercent = if (leftCount == 0L) "$leftCount%" else "${(leftCount.toDouble() / (leftCount + rightCount) * 100).toInt()}%"
                tv_voter_turnout_left.text = String.format(voterTurnoutText, leftCount , leftPercent)
            }
            // 우측
            tv_voter_turnout_right?.let {
                tv_voter_turnout_right.visibility = View.VISIBLE

                val voterTurnoutText = getString(R.string.qna_survery_vote_count)

                val rightPercent = if (rightCount == 0L) "$rightCount%" else "${(rightCount.toDouble() / (leftCount + rightCount) * 100).toInt()}%"
                tv_voter_turnout_right.text = String.format(voterTurnoutText, rightCount, rightPercent)
            }
        }
    }

    private fun hideVoterTurnout() {
        tv_voter_turnout_left.visibility = View.GONE
        tv_voter_turnout_right.visibility = View.GONE
    }

    /**
     * Closed-poll state: both sides are dimmed and locked and the button is disabled, so its tag
     * is never acted on. The tag itself is left unchanged.
     */
    internal fun showVoteOver() {
        tv_match_success.visibility = View.GONE
        tv_vote_preview.visibility = View.GONE
        iv_dim_left.visibility = View.VISIBLE
        iv_dim_right.visibility = View.VISIBLE

        layout_left.isEnabled = false
        layout_right.isEnabled = false

        btn_match_vote.text = getString(R.string.qna_survery_voteover)

        btn_match_vote.isEnabled = false
    }

    /**
     * 해쉬태그를 보여주기 위한 부분이다.
     *
     */
    internal fun showHashTags() {
        // A null tag list leaves the view's visibility as it was; only an empty list hides it.
        val view = tv_hash_tag
        board?.board_tags?.let { tags ->
            if (tags.isEmpty()) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                view.text = toTagsString(tags)
            }
        }
    }

    /**
     * 말그대로 본문을 보여주는 함수이다.
     *
     */
    internal fun bindContent() {
        tv_qna_module_match_title.text = board?.title
        tv_qna_module_match_body.text = board?.body

        // Selection listeners are reinstalled on each bind; they toggle one side and clear the
        // other.
        layout_left.setOnClickListener(SelectLeftClickListener(this@QnaModuleMatchFragment))
        layout_right.setOnClickListener(SelectRightClickListener(this@QnaModuleMatchFragment))

        btn_match_vote.setOnClickListener(VoteButtonClickListener(this@QnaModuleMatchFragment))
    }





    /**
     * Stored in btn_match_vote.tag. VOTE leads to saveSelectedVote, while RE_VOTE and JOIN_VOTE
     * both lead to deleteSelectedVote.
     */
    enum class VoteAction {
        VOTE,
        RE_VOTE,
        JOIN_VOTE
    }





    /**
     * 프로파일에 대한 바인딩을 설정해 주는 부분이다.
     *
     */
    internal fun bindHeader() {

        iv_avatar.loadImageByCircle(
                key = board?.avatar,
                defRes = R.drawable.ic_userprofile_default)


        qna_module_nick_name.text = board?.nickname ?: ""

        // The first goal wins over the category name. If both are null, String.format prints
        // "null" in the header.
        val categoryText = board?.goals?.firstOrNull() ?: board?.category_name

        val dateStr = toDateTimeForHomeAndAlarm(board?.updated_at, context!!)
        qna_module_date.text = String.format("%s · %s", categoryText, dateStr)
    }




    /**
     * Menu entries depend on the author's user type: Guest gets edit and delete, Expert and
     * Student get delete and report, Teacher2 and Admin get report only. Any other type, or a null
     * board, shows no dialog.
     */
    internal fun showMoreDialog() {
        val user = board?.userType
        val dataSource: List<CharSequence>? = when (user) {
            is UserType.Guest -> {
                val editor = getString(R.string.feed_more_dialog_editor)
                val delete = getString(R.string.feed_more_dialog_delete)
                arrayListOf(editor, delete)
            }
            is UserType.Expert, is UserType.Student -> {
                val delete = getString(R.string.feed_more_dialog_delete)
                val accuse = getString(R.string.action_accuse)
                arrayListOf(delete, accuse)
            }
            is UserType.Teacher2, is UserType.Admin -> {
                val accuse = getString(R.string.action_accuse)
                arrayListOf(accuse)
            }
            else -> null
        }
        dataSource?.let { showOptionsDialog(it) }
    }

    private fun showOptionsDialog(dataSource: List<CharSequence>?) {
        // No dialog is shown while the fragment has no activity.
        activity?.let {
            AlertDialog.Builder(it)
                    .setItems(dataSource?.toTypedArray(), MoreMenuClickListener(this@QnaModuleMatchFragment, dataSource))
                    .show()
        }
    }

    /**
     * If both sides were somehow selected the right one would win, but the select listeners keep
     * at most one selected.
     */
    internal fun saveSelectedVote() {
        var selectedId = ""

        if (layout_left.isSelected) {
            selectedId = layout_left.tag as String
        }

        if (layout_right.isSelected) {
            selectedId = layout_right.tag as String
        }

        // A selection is needed before voting. SelectLeft/SelectRightClickListener enable the
        // button only while a side is selected.
        saveVote(selectedId.toLong())
    }

    internal fun deleteSelectedVote() {
        var selectedId = ""

        if (layout_left.isSelected) {
            selectedId = layout_left.tag as String
        }

        if (layout_right.isSelected) {
            selectedId = layout_right.tag as String
        }

        // In the voted state the user's side keeps isSelected from bindPollItems even though it is
        // disabled, so its id is what gets deleted.
        deleteVote(selectedId.toLong())
    }

    private fun saveVote(id: Long?) {
        viewModel.saveBoardVote(id)
    }

    private fun deleteVote(id: Long?) {
        viewModel.deleteBoardVote(id)
    }

    /**
     * updated_at is compared in epoch milliseconds against now minus one day. Updated 23 hours ago
     * gives true, 25 hours ago gives false, and a null timestamp becomes 0 and gives false.
     */
    private fun isUpdatedToday(): Boolean {
        val updatedAtMill = board?.updated_at ?: 0L
        return updatedAtMill >= System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS
    }

    private class JoinVoteClickListener(fragment: QnaModuleMatchFragment) : View.OnClickListener {
        /**
         * Held weakly so a pending click does not keep the fragment alive; once it is collected,
         * the click does nothing.
         */
        private val clickWeakRef: WeakReference<QnaModuleMatchFragment> = WeakReference(fragment)

        override fun onClick(v: View?) {
            clickWeakRef.get()?.let { fragment ->
                val tag = fragment.btn_match_vote.tag

                // Acts only in the re-vote states, with the same delete path as the vote button;
                // in the VOTE state a click is ignored.
                if (tag == VoteAction.RE_VOTE || tag == VoteAction.JOIN_VOTE) {
                    fragment.deleteSelectedVote()
                }
            }
        }
    }

    private class MoreClickListener(fragment: QnaModuleMatchFragment) : View.OnClickListener {
        private val clickWeakRef: WeakReference<QnaModuleMatchFragment> = WeakReference(fragment)

        override fun onClick(v: View?) {
            clickWeakRef.get()?.let { fragment ->
                fragment.showMoreDialog()
            }
        }
    }

    private class DeleteBoardListener(fragment: QnaModuleMatchFragment, private val id: Long?) : DialogInterface.OnClickListener {
        private val clickWeakRef: WeakReference<QnaModuleMatchFragment> = WeakReference(fragment)

        override fun onClick(dialog: DialogInterface?, which: Int) {
            clickWeakRef.get()?.let { fragment ->
                if (DialogInterface.BUTTON_POSITIVE == which) {
                    // Only the positive button deletes, and only for a positive id.
                    id?.let { if (it > 0) fragment.viewModel.deleteBoard(it) }
                }
            }
        }
    }

    private class MoreMenuClickListener(fragment: QnaModuleMatchFragment, private val dataSource: List<CharSequence>?) : DialogInterface.OnClickListener {
        private val clickWeakRef: WeakReference<QnaModuleMatchFragment> = WeakReference(fragment)

        override fun onClick(dialog: DialogInterface?, which: Int) {
            clickWeakRef.get()?.let { fragment ->
                dataSource?.also {
                    // The action is chosen by comparing the tapped label with the string
                    // resources, so the three labels must differ. The report entry currently does
                    // nothing.
                    when (it[which]) {
                        fragment.getString(R.string.feed_more_dialog_editor) //수정
                        -> {
                            // Opens the edit screen on the activity with request code 1003,
                            // passing the post's category and id.
                            fragment.activity?.let { it.startActivityForResult(it.newIntentForPostQnaWithPollActivity(categoryId = fragment.board?.category_id, categoryName = fragment.board?.category_name ?: "", boardId = fragment.board?.id), 1003) }
                        }
                        fragment.getString(R.string.feed_more_dialog_delete) //삭제
                        -> {
                            fragment.confirmDeleteVote(fragment.board?.id)
                        }
                        fragment.getString(R.string.action_accuse) //신고
                        -> {
                        }
                    }
                }
            }
        }
    }

    private class SelectLeftClickListener(fragment: QnaModuleMatchFragment) : View.OnClickListener {
        private val clickWeakRef: WeakReference<QnaModuleMatchFragment> = WeakReference(fragment)

        override fun onClick(v: View?) {
            clickWeakRef.get()?.let { fragment ->
                fragment.layout_left.isSelected = !fragment.layout_left.isSelected
                fragment.layout_right.isSelected = false

                fragment.btn_match_vote.isEnabled = fragment.layout_left.isSelected
                fragment.btn_match_vote.setTextColor(ContextCompat.getColor(fragment.context!!, R.color.white))
            }
        }
    }

    private class SelectRightClickListener(fragment: QnaModuleMatchFragment) : View.OnClickListener {
        private val clickWeakRef: WeakReference<QnaModuleMatchFragment> = WeakReference(fragment)

        override fun onClick(v: View?) {
            clickWeakRef.get()?.let { fragment ->
                fragment.layout_right.isSelected = !fragment.layout_right.isSelected
                fragment.layout_left.isSelected = false

                fragment.btn_match_vote.isEnabled = fragment.layout_right.isSelected
                fragment.btn_match_vote.setTextColor(ContextCompat.getColor(fragment.context!!, R.color.white))
            }
        }
    }

    private class VoteButtonClickListener(fragment: QnaModuleMatchFragment) : View.OnClickListener {
        private val clickWeakRef: WeakReference<QnaModuleMatchFragment> = WeakReference(fragment)

        override fun onClick(v: View?) {
            clickWeakRef.get()?.let { fragment ->
                val tag = fragment.btn_match_vote.tag

                if (tag == VoteAction.VOTE) {
                    fragment.saveSelectedVote()
                } else if (tag == VoteAction.RE_VOTE || tag == VoteAction.JOIN_VOTE) {
                    fragment.deleteSelectedVote()
                }
            }
        }
    }

    /**
     * Binding order matters little except that bindVoteItems must see the new `board`. Because the
     * fields are assigned first, a null emission clears `board`, and every bind then shows
     * defaults.
     */
    private class QnaDetailObserver(fragment: QnaModuleMatchFragment) : Observer<FeedViewModel> {
        private val clickWeakRef: WeakReference<QnaModuleMatchFragment> = WeakReference(fragment)

        override fun onChanged(data: FeedViewModel?) {
            clickWeakRef.get()?.let { fragment ->
                fragment.board = data

                fragment.bindHeader()
                fragment.bindContent()
                fragment.showHashTags()
                fragment.bindVoteItems()
                fragment.setupMoreListeners()
            }
        }

    }


    /**
     * Empty companion object.
     */
    companion object

}
