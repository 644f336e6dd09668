/*
 * Shows one mission step: a header with title, step and time range, a paged list of participants'
 * mission states, and check/rest buttons set up from the current user's mission. After injection
 * in onAttach, onActivityCreated builds the toolbar, header and list, registers two observers on
 * MissionListViewModel, then asks it to load both the user's mission and the participant list. The
 * observers call back into this fragment to restyle buttons and fill the adapter. Screens opened
 * from buttons or rows report back through onActivityResult, which reloads the user's mission on
 * the expected result code.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.BaseFragment2

import com.peldenix.talvaren.R
import com.peldenix.gdny.post.md.mission_cert.newIntentForPostMissionCertActivity
import com.peldenix.gdny.quest.missiondetail.listener.MissionRankUserAdapter
import com.peldenix.gdny.quest.missiondetail.MissionStepDetailArguments
import com.peldenix.gdny.quest.mission.viewmodel.MissionListViewModel
import com.peldenix.gdny.quest.mission.viewmodel.MissionStateEditViewModel
import com.peldenix.gdny.quest.mission.viewmodel.UserMissionViewModel
import com.peldenix.gdny.repository.legacy.model.UserMission
import com.peldenix.gdny.ui.feed.detail.ui.newIntentHomeFeedShowAllActivity
import com.peldenix.gdny.ui.feed.detail.ui.RESULT_CODE_POST_DELETE
import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.isSameDate
import com.peldenix.gdny.util.extensions.setStyle
import com.peldenix.gdny.util.extensions.toDateFormat

import dagger.android.support.AndroidSupportInjection

import java.util.Locale

import javax.inject.Inject

class MissionStepDetailFragment : BaseFragment2() {

    /**
     * Created in setupUserList. Both observers and the list callbacks read it, so it must be
     * assigned before any observed value is dispatched.
     */
    internal lateinit var missionUserAdapter: MissionRankUserAdapter

    /**
     * Filled by injection in onAttach. Its title, step, time range, ids and userType feed the
     * header, toolbar, adapter and certification intent.
     */
    @Inject
    lateinit var missionStepDetailArguments: MissionStepDetailArguments
    /**
     * Kept so onDestroyView can remove the same instance that setupUserList added.
     */
    private lateinit var userMissionsPaginationListener: EndlessRecyclerViewScrollListener
    @Inject
    lateinit var viewModel: MissionListViewModel

    private fun updateHeader(title: String, step: Int, startedAt: Long, finishedAt: Long) {
        requireView().findViewById<TextView>(R.id.text_mission_title).text = title
        requireView().findViewById<TextView>(R.id.text_mission_step).text = getString(R.string.mission_step_guide, step)
        requireView().findViewById<TextView>(R.id.text_mission_date).text = formatMissionDate(startedAt, finishedAt)
    }

    /**
     * Only a positive board_id opens the state edit screen. Null, zero or negative shows a toast
     * instead. The row's fields are copied through toStateEditModel, and the outcome returns under
     * MISSION_STATE_EDIT_REQUEST.
     */
    internal fun showMissionStateEditActivity(userMissionViewModel: UserMissionViewModel) {
        if (userMissionViewModel.board_id != null && userMissionViewModel.board_id!! > 0) {
            startActivityForResult(requireContext().newIntentForMissionStateEditActivity(userMissionViewModel.toStateEditModel()), MISSION_STATE_EDIT_REQUEST)
        } else {
            Toast.makeText(context, getString(R.string.action_mission_state_edit_nonexistent), Toast.LENGTH_SHORT).show()
        }
    }

    private fun createUserAdapter(): MissionRankUserAdapter {
        return MissionRankUserAdapter(missionStepDetailArguments.userType,
                PostOpenHandler(this),
                MissionStateEditCallback(this))
    }

    private fun createPaginationListener(): EndlessRecyclerViewScrollListener {
        // The cast requires the layout to give this RecyclerView a LinearLayoutManager. Any other
        // manager, or none, makes it throw.
        val layoutManager: LinearLayoutManager = requireView().findViewById<RecyclerView>(R.id.recycler_mission_user).layoutManager as LinearLayoutManager
        return MissionLoadMoreListener(this, layoutManager)
    }

    private fun setupToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            setTitle(getString(R.string.mission_turn, missionStepDetailArguments.step))
            setNavigationIcon(R.drawable.chat_answer_close)
            setNavigationOnClickListener(BackClickListener(this@MissionStepDetailFragment))
        }
    }

    /**
     * Used for the "off" result: the check button is hidden, and the rest button is restyled and
     * disabled. This overrides the enabled state that setupInteractionButtons set just before.
     */
    private fun setupOffInteraction() {
        requireView().findViewById<Button>(R.id.button_mission_check).visibility = View.GONE
        requireView().findViewById<Button>(R.id.button_mission_rest).apply {
            setStyle(R.style.ButtonMissionInteraction_Rest)
            isEnabled = false
        }
    }

    @SuppressLint("CheckResult")
    private fun loadMissionDetail() {
        updateHeader(missionStepDetailArguments.title,
                missionStepDetailArguments.step, missionStepDetailArguments.startedAt, missionStepDetailArguments.finishedAt)
        setupUserList()
    }

    /**
     * The adapter and the scroll listener are created here rather than in field initializers,
     * because both need requireView and the injected arguments.
     */
    private fun setupUserList() {
        missionUserAdapter = createUserAdapter()
        userMissionsPaginationListener = createPaginationListener()
        requireView().findViewById<RecyclerView>(R.id.recycler_mission_user).apply {
            addOnScrollListener(userMissionsPaginationListener)
            adapter = missionUserAdapter
        }
    }

    private fun disableInteractionButtons() {
        requireView().findViewById<Button>(R.id.button_mission_check).isEnabled = false
        requireView().findViewById<Button>(R.id.button_mission_rest).isEnabled = false
    }

    override fun hideLoading() {
        view?.findViewById<ProgressBar>(R.id.view_loading)?.isVisible = false
    }

    /**
     * Order matters. loadMissionDetail creates missionUserAdapter, which the observers registered
     * next dereference. The two update calls come last, after both observers are in place.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupToolbar()
        loadMissionDetail()
        observeViewModel()
        viewModel.updateUserMission()
        viewModel.updateUserMissions()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each request code has its own refresh condition. Any other code, or a non-matching
        // result, leaves the screen as it is.
        when (requestCode) {
            // This request only refreshes on RESULT_CODE_POST_DELETE, not on RESULT_OK.
            MISSION_POST_REQUEST -> if (resultCode == RESULT_CODE_POST_DELETE) viewModel.updateUserMission()
            REGISTER_REQUEST -> if (resultCode == Activity.RESULT_OK) viewModel.updateUserMission()
            // The edited state is read from the "user_mission" extra and shown in
            // MissionStateChangeDialog before the user's mission is reloaded.
            MISSION_STATE_EDIT_REQUEST -> if (resultCode == Activity.RESULT_OK && data != null) {
                showResultDialog(data.getParcelableExtra("user_mission"))
                viewModel.updateUserMission()
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so missionStepDetailArguments and viewModel are
        // populated before any later lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.inflate(R.layout.g_fragment_mission_step_detail)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the pagination listener that setupUserList added to this RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.recycler_mission_user).removeOnScrollListener(userMissionsPaginationListener)
    }

    override fun showLoading() {
        view?.findViewById<ProgressBar>(R.id.view_loading)?.isVisible = true
    }

    /**
     * Reached only for a "failure" result with a positive board_id. The check button gets the
     * failure style and a MissionPostButtonClickListener carrying that id.
     */
    private fun setupFailureButton(boardId: Long) {
        requireView().findViewById<Button>(R.id.button_mission_check).apply {
            setStyle(R.style.ButtonMissionInteraction_MissionFailure)
            setOnClickListener(MissionPostButtonClickListener(this@MissionStepDetailFragment, boardId))
        }
    }

    /**
     * The start date and start time come first, followed by " ~ ". The end time follows, and a
     * fixed literal is inserted before it only when isSameDate says the two instants fall on
     * different days. Example: a 10:00PM start ending at 1:30AM the following day gives the start
     * date, a newline, "10:00PM ~ ", the prefix and "1:30AM". An 11:30PM end on the same day gets
     * no prefix.
     */
    private fun formatMissionDate(startedAt: Long, finishedAt: Long): String = StringBuilder()
            .append(startedAt.toDateFormat("yyyy.MM.dd\nh:mma ~ ", Locale.US))
            .append(if (finishedAt.isSameDate(startedAt)) "" else "다음날 ")
            .append(finishedAt.toDateFormat("h:mma", Locale.US))
            .toString()

    /**
     * Zero and negative ids both count as missing and show a toast. PostOpenHandler maps a null id
     * to -1 to land here.
     */
    internal fun openMissionPost(postId: Long) {
        if (postId > 0) {
            startActivityForResult(requireContext().newIntentHomeFeedShowAllActivity(postId), MISSION_POST_REQUEST)
        } else {
            Toast.makeText(context, getString(R.string.action_show_mission_post_nonexistent), Toast.LENGTH_SHORT).show()
        }
    }

    private fun observeViewModel() {
        // Both observers are bound to the fragment's lifecycle. The single-mission stream drives
        // buttons and one adapter row, and the list stream drives paging.
        viewModel.userMissionLiveData.observe(this, MissionDetailObserver(this))
        viewModel.userMissionViewModelsLiveData.observe(this, MissionUsersObserver(this))
    }

    /**
     * boardId may be -1 when the mission has no board, because setupInteractionButtons substitutes
     * -1 for null.
     */
    private fun setupSuccessButton(boardId: Long) {
        requireView().findViewById<Button>(R.id.button_mission_check).apply {
            setStyle(R.style.ButtonMissionInteraction_MissionSuccess)
            setOnClickListener(MissionPostOpenClickListener(this@MissionStepDetailFragment, boardId))
        }
    }

    /**
     * The positive button hands userMissionId to RestDayConfirmListener. The negative button uses
     * the shared DialogCancelListener.
     */
    internal fun showRestConfirmDialog(userMissionId: Long) {
        AlertDialog.Builder(context)
                .setMessage(getString(R.string.mission_request_rest_guide))
                .setPositiveButton("적용", RestDayConfirmListener(this@MissionStepDetailFragment, userMissionId))
                .setNegativeButton("취소", DialogCancelListener)
                .show()
    }

    /**
     * Channel, mission, step and group come from the injected arguments. RESULT_OK under
     * REGISTER_REQUEST triggers a reload.
     */
    internal fun openMissionCert(userMissionId: Long) {
        startActivityForResult(requireContext().newIntentForPostMissionCertActivity(
                missionStepDetailArguments.channelId,
                missionStepDetailArguments.missionId,
                missionStepDetailArguments.step,
                missionStepDetailArguments.groupName,
                userMissionId), REGISTER_REQUEST)
    }

    /**
     * Arguments are positional, so their order must match the MissionStateEditViewModel
     * constructor.
     */
    private fun UserMissionViewModel.toStateEditModel(): MissionStateEditViewModel = MissionStateEditViewModel(
            id, changed_reason, confirmed_at, user_avatar, user_nickname, results)

    /**
     * Enabled state is set first: a started_at in the past enables check and disables rest, and a
     * future one does the reverse. The results string then chooses style and listeners. "success"
     * uses board_id, or -1 if null. "failure" with board_id 5 goes to setupFailureButton(5), while
     * null or 0 goes to setupCertButtons. "off" and "absence" disable buttons, overriding the
     * first two lines. Any other value keeps only the enabled state.
     */
    internal fun setupInteractionButtons(mission: UserMission) {
        requireView().findViewById<Button>(R.id.button_mission_check).isEnabled = isStarted(mission.started_at)
        requireView().findViewById<Button>(R.id.button_mission_rest).isEnabled = !isStarted(mission.started_at)
        when (mission.results) {
            "success" -> setupSuccessButton(mission.board_id ?: -1L)
            "failure" -> if (mission.board_id != null && mission.board_id!! > 0) setupFailureButton(mission.board_id!!) else setupCertButtons(mission.id)
            "off" -> setupOffInteraction()
            "absence" -> disableInteractionButtons()
        }
    }

    /**
     * Both listeners carry the user mission id. The check button also takes the certification
     * style, while the rest button keeps its current style.
     */
    private fun setupCertButtons(userMissionId: Long) {
        requireView().findViewById<Button>(R.id.button_mission_check).apply {
            setStyle(R.style.ButtonMissionInteraction_Certification)
            setOnClickListener(MissionRestClickListener(this@MissionStepDetailFragment, userMissionId))
        }
        requireView().findViewById<Button>(R.id.button_mission_rest).setOnClickListener(
                RestDayClickListener(this@MissionStepDetailFragment, userMissionId))
    }

    /**
     * Strict comparison: a start equal to the current millisecond counts as not started.
     */
    private fun isStarted(startedAt: Long): Boolean = startedAt < System.currentTimeMillis()

    private fun showResultDialog(userMissionState: MissionStateEditViewModel) {
        MissionStateChangeDialog(context, userMissionState.results, userMissionState.confirmed_at, userMissionState.changed_reason).show()
    }

    companion object {
        const val TAG = "MissionStepDetailFragment"

        /**
         * Distinct codes let onActivityResult tell the three launched screens apart.
         */
        private const val MISSION_STATE_EDIT_REQUEST = 1
        private const val REGISTER_REQUEST = 2
        private const val MISSION_POST_REQUEST = 3

        /**
         * The arguments are stored under "bundle_mission_detail". The field itself is filled by
         * injection in onAttach, not read here.
         */
        fun newInstance(missionStepDetailArguments: MissionStepDetailArguments): MissionStepDetailFragment {
            return MissionStepDetailFragment().apply {
                arguments = Bundle().apply { putParcelable("bundle_mission_detail", missionStepDetailArguments) }
            }
        }
    }
}
