/*
 * Shows a poll attached to a board, switching between a radio-button vote form, a list of result
 * rows with percentage bars, and a closed state. Every bind method reads from the nullable board
 * field and rebuilds its views from it, while the board data of BoardViewModel is observed through
 * QnaDetailObserver2 once the view exists. Votes and vote removals go to the view model. The vote
 * button's tag decides what a click means: RE_VOTE removes the current choice, and any other tag
 * submits the checked option. Both bindSurveyState and setClickListeners can set the preview
 * link's click listener, so whichever runs last decides what that link does.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.feed.model.FeedViewModel
import app.feed.model.UserType
import app.base.ErrorStateHandler
import app.board.viewmodel.BoardViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.loadImageByCircle
import com.peldenix.gdny.util.extensions.toDateTimeForHomeAndAlarm
import com.peldenix.gdny.util.extensions.toTagsString
import com.peldenix.gdny.util.getDp
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_qna_module_survey.*
import kotlinx.android.synthetic.main.fragment_qna_module_survey.view.*
import kotlinx.android.synthetic.main.item_qna_module_survey_result.view.*
import timber.log.Timber
import javax.inject.Inject

class QnaModuleSurveyFragment : Fragment(), ErrorStateHandler {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var localRepository: LocalRepository
    internal lateinit var viewModel: BoardViewModel
    /**
     * This is the poll source for every bind method. All reads use safe calls, so while it is null
     * the title and body become empty and no rows are built.
     */
    var board: FeedViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before the factory is used a few lines below, since viewModelFactory is a
        // lateinit field that only injection fills.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // The view model is scoped to this fragment, so it lives as long as the fragment and not
        // the activity.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BoardViewModel::class.java)

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_qna_module_survey, container, false)

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // observer never reaches the synthetic view references after that.
        viewModel.board.observe(viewLifecycleOwner, QnaDetailObserver2(this))
    }

    /**
     * Closed polls reuse the result rows but hide the preview link and disable the vote button
     * under the vote-over label, so no vote can be started.
     */
    fun showClosedSurvey() {
        showSurveyResult()
        tv_qna_module_survey_title.text = board?.title
        tv_qna_module_survey_body.text = board?.body
        tv_vote_preview.visibility = View.GONE
        btn_survey_vote.text = getString(R.string.qna_survery_voteover)
        btn_survey_vote.isEnabled = false
    }

    /**
     * Two passes are needed. The first sums every option's count into total, and the second turns
     * each count into a share of it. For example, counts 1 and 2 give a total of 3, so the rows
     * show 33% and 66%, because toInt truncates 33.3 and 66.7. Both containers are emptied first,
     * so repeated calls do not stack rows.
     */
    fun showSurveyResult() {

        radio_group.visibility = View.GONE
        layout_survey_result.visibility = View.VISIBLE
        radio_group.removeAllViews()
        layout_survey_result.removeAllViews()
        var total = 0L


        board?.poll_items?.forEach {

            // A null count adds 0, so a missing count neither fails nor raises the total.
            total =
                (it.selected_count ?: 0L) + total
        }
        board?.poll_items?.forEach {
            var item = this.activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            // The row is inflated with no parent, so its layout params are supplied when it is
            // added below.
            val result = item.inflate(R.layout.item_qna_module_survey_result, null, false) as LinearLayout

            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            result.tv_survey_title.text = it.context

            // The current user's pick is drawn with a separate progress view, and exactly one of
            // the two is visible in each row.
            val progress = if(it.current_user_selected == true) {
                result.progress_result.visibility = View.GONE
                result.progress_result_pick.visibility = View.VISIBLE
                result.progress_result_pick
            } else {
                result.progress_result.visibility = View.VISIBLE
                result.progress_result_pick.visibility = View.GONE
                result.progress_result
            }

            // Items without votes skip the percentage calculation
            if ((it.selected_count ?: 0L) != 0L) {
                // When no count is negative, total is at least this nonzero count, so the division
                // never divides by zero.
                val percent = ((it.selected_count!!.toDouble() / total.toDouble()) * 100.0)
                Timber.d("percent : " + percent)
                progress.progress = percent.toInt()
                result.tv_voter_turnout.text = String.format(getString(R.string.qna_survery_people), it.selected_count, percent.toInt().toString() + "%")
            } else {
                progress.progress = (it.selected_count ?: 0L).toInt()
                result.tv_voter_turnout.text = String.format(getString(R.string.qna_survery_people), it.selected_count, it.selected_count.toString() + "%")
            }
            layout_survey_result.addView(result, params)


        }
    }

    /**
     * One radio button is rebuilt per option, using the option id as both view id and tag, and the
     * option the user already picked is checked. A prior pick switches the screen into re-vote
     * mode with every option locked. With no pick, the vote button stays disabled. Any exception,
     * such as a missing id, is logged and stops the loop, leaving a partly built list.
     */
    fun showVoteForm() {
        radio_group.visibility = View.VISIBLE
        layout_survey_result.visibility = View.GONE
        radio_group.removeAllViews()
        radio_group.clearCheck()
        try {
            board?.poll_items?.forEach {
                var radioButton = this.activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                val vi =
                    radioButton.inflate(R.layout.item_qna_module_survey, null, false) as RadioButton
                val params = RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT)
                params.setMargins(0, 0, 0, 24.getDp())
                // checkedRadioButtonId later resolves back to this view through this id.
                vi.id = it.id!!.toInt()
                vi.text = it.context
                vi.isChecked = it.current_user_selected ?: false
                vi.tag = it.id
                radio_group.addView(vi, params)
            }
            // checkedRadioButtonId is -1 when nothing is checked, so the lookup yields null and
            // the ifNull branch runs.
            radio_group.findViewById<RadioButton>(radio_group.checkedRadioButtonId)?.let {
                // The vote button's click handler checks this tag to choose removal over
                // submission.
                btn_survey_vote.tag = QnaModuleMatchFragment.VoteAction.RE_VOTE

                tv_survey_success.visibility = View.VISIBLE
                btn_survey_vote.btn_survey_vote.text = getString(R.string.qna_survery_revote)
                btn_survey_vote.isEnabled = true
                // The options stay locked until the preview link handler enables them again.
                for(count in 0 until radio_group.childCount) {
                    radio_group.getChildAt(count).isEnabled = false
                }
            }.ifNull {
                tv_survey_success.visibility = View.GONE
                btn_survey_vote.text = getString(R.string.qna_survery_vote)
                btn_survey_vote.isEnabled = false
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

    }


    /**
     * This touches synthetic view references, so it must run after the views exist. Calling it
     * again replaces each listener.
     */
    fun setClickListeners() {

        btn_survey_vote.setOnClickListener {
            if (btn_survey_vote.tag == QnaModuleMatchFragment.VoteAction.RE_VOTE) {
                deleteSelectedVote()
            } else {
                submitVote()
            }
        }
        qna_module_more.setOnClickListener(DelegatingClickListener(this))
        // Besides running VotePreviewAction, this resets the form for a fresh vote: the success
        // note and link are hidden, the button is disabled with the vote label, and every option
        // is enabled again.
        tv_vote_preview.setOnClickListener {
            VotePreviewAction(this).invoke()
            tv_survey_success.visibility = View.GONE
            tv_vote_preview.visibility = View.GONE
            btn_survey_vote.text = getString(R.string.qna_survery_vote)
            btn_survey_vote.isEnabled = false
            for(i in 0 until radio_group.childCount) {
                radio_group.getChildAt(i).isEnabled = true
            }
        }
    }

    /**
     * The dialog rows depend on the board's user type, and a null user type shows no dialog.
     * Student and Expert get delete and action_accuse, Teacher2 and Admin get only action_accuse,
     * and Guest gets edit and delete.
     */
    fun showMoreMenu() {
        board?.userType?.let { userType ->
            when (userType) {
                is UserType.Student, is UserType.Expert -> {
                    showItemsDialog(
                            arrayListOf(
                                    getString(R.string.feed_more_dialog_delete),
                                    getString(R.string.action_accuse)
                            )
                    )
                }
                is UserType.Teacher2,
                is UserType.Admin -> {
                    showItemsDialog(
                            arrayListOf(
                                    getString(R.string.action_accuse)
                            )
                    )
                }
                is UserType.Guest -> showItemsDialog(
                        arrayListOf(
                                getString(R.string.feed_more_dialog_editor),
                                getString(R.string.feed_more_dialog_delete)
                        )
                )
            }
        }

    }

    /**
     * The same list backs the dialog rows and is handed to MoreDialogClickListener. Nothing is
     * shown when the fragment has no activity.
     */
    private fun showItemsDialog(items : List<CharSequence>?) {
         activity?.let {
             AlertDialog.Builder(it)
                     .setItems(items?.toTypedArray(), MoreDialogClickListener(this, items))
                     .show()
         }
     }


    fun showHashTags() {
        val tagView = tv_hash_tag
        // A null tag list leaves the view's visibility as it was, while an empty list hides it.
        board?.board_tags?.let {
            if (it.isEmpty()) {
                tagView.visibility = View.GONE
            } else {
                tagView.visibility = View.VISIBLE
                tagView.text = toTagsString(it)
            }
        }
    }


    /**
     * If any option is marked as the user's pick, the results are shown in re-vote mode with the
     * RE_VOTE tag. Otherwise the preview link is shown and wired to open the results, replacing
     * any listener that setClickListeners set on it, and the vote button stays disabled.
     */
    fun bindSurveyState() {
        tv_qna_module_survey_title.text = board?.title
        tv_qna_module_survey_body.text = board?.body

        board?.poll_items?.find {
            it.current_user_selected == true
        }?.let {
            showSurveyResult()
            tv_survey_success.visibility = View.VISIBLE
            tv_vote_preview.visibility = View.GONE
            btn_survey_vote.isEnabled = true
            btn_survey_vote.text = getString(R.string.qna_survery_revote)
            btn_survey_vote.tag = QnaModuleMatchFragment.VoteAction.RE_VOTE

        }.ifNull {
            val vote = tv_vote_preview
            vote.text = getString(R.string.qna_survery_vote_preview)
            vote.setOnClickListener {
                showSurveyResult()
            }

            vote.visibility = View.VISIBLE

            btn_survey_vote.isEnabled = false
            btn_survey_vote.text = getString(R.string.qna_survery_vote)
        }
    }

    /**
     * This needs a checked option: the checked button's tag is read as a String and parsed to the
     * Long that the view model takes.
     */
    fun submitVote() {
        val view = radio_group.findViewById<RadioButton>(radio_group.checkedRadioButtonId)
        viewModel.saveBoardVote((view.tag as String).toLong())
    }

    /**
     * The user's current pick is removed by its id, and when there is no pick nothing is sent.
     */
    fun deleteSelectedVote() {
        var selectedPoll = board?.poll_items?.find { it.current_user_selected == true }
        selectedPoll?.let { viewModel.deleteBoardVote(it.id?.toLong()) }
    }

    fun bindAuthorInfo() {
        iv_avatar.loadImageByCircle(board?.avatar, R.drawable.ic_userprofile_default)

        qna_module_nick_name.text = board?.nickname ?: ""
        // The line reads as goal · time, using the first goal or, when there is none, the category
        // name. context!! requires the fragment to be attached.
        qna_module_date.text = String.format("%s · %s",
                board?.goals?.firstOrNull() ?: board?.category_name, board?.updated_at.toDateTimeForHomeAndAlarm(context!!))
    }


    // True when the board was updated within the last 24 hours
    fun isUpdatedToday() = (board?.updated_at ?: 0L) >= (System.currentTimeMillis() - 86_400_000)



    /**
     * The positive button hands the id to DeleteBoardConfirmListener, while cancel only closes the
     * dialog. context!! requires an attached fragment.
     */
    internal fun showDialogConfirm(id: Long?) {
        AlertDialog.Builder(context!!)
                .setMessage(getString(R.string.qna_survery_delete))
                .setNegativeButton(getString(R.string.msg_cancel), null)
                .setPositiveButton(getString(R.string.msg_ok), DeleteBoardConfirmListener(this, id))
                .create()
                .show()
    }

    companion object {

    }

}
