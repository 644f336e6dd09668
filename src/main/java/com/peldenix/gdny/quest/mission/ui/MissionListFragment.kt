/*
 * Shows a group's missions in a paged list and turns view-model events into screens, dialogs and
 * toasts. Dagger injects the arguments and view model in onAttach. onCreateView binds the layout
 * and sets the view model's user type. onActivityCreated then builds the toolbar, adapter and
 * scroll listener and subscribes the observer classes to the view model's LiveData. Results from
 * the confirm screen come back through onActivityResult and trigger a reload of the missions.
 */
package com.peldenix.gdny.quest.mission.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.base.ErrorStateHandler
import app.ui.databinding.FragmentQuestMissionsBinding
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.detail.MissionListViewModel
import com.peldenix.gdny.quest.mission.state.MissionListAdapter
import com.peldenix.gdny.quest.missions.arguments.MissionsArguments
import com.peldenix.gdny.repository.common.model.Mission
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_quest_missions.*
import javax.inject.Inject

class MissionListFragment : Fragment(), ErrorStateHandler {

    internal lateinit var viewDataBinding: FragmentQuestMissionsBinding
    @Inject
    lateinit var missionsArguments: MissionsArguments

    @Inject
    lateinit var viewModel: MissionListViewModel

    internal var missionsPagedAdapter : MissionListAdapter? = null

    /**
     * Called from the more menu's delete item. The positive button hands the mission to
     * DeleteMissionListener, and the negative button only closes the dialog. Nothing is shown
     * while the fragment has no context.
     */
    internal fun showDeleteConfirmDialog(mission : Mission) {
        context?.let {
            AlertDialog.Builder(it)
                    .setTitle("삭제하기")
                    .setMessage("이 미션을 삭제하시겠어요?")
                    .setNegativeButton("취소", null)
                    .setPositiveButton("확인", DeleteMissionListener(this, mission))
                    .create()
                    .show()
        }
    }

    companion object {
        const val EXTRA_MISSIONS_ARGUMENTS = "extra_mission_arguments"

        @JvmStatic
        fun newInstance(groupId: Long, userType: String?, groupType: String?, categoryId: Long): MissionListFragment =
                MissionListFragment().apply {
                    // MissionsArguments takes groupId, userType, categoryId, groupType in that
                    // order, which differs from this method's parameter order.
                    arguments = Bundle(1).apply {
                        putParcelable(EXTRA_MISSIONS_ARGUMENTS,
                                MissionsArguments(groupId, userType, categoryId, groupType))
                    }
                }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so missionsArguments and viewModel are set before
        // any later callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_quest_missions, container, false)
        viewDataBinding.viewModel = viewModel
        // Lets LiveData-backed expressions in the layout update with this fragment's lifecycle.
        viewDataBinding.lifecycleOwner = this
        // This must run before setupMissionsAdapter, which reads the value; a null argument falls
        // back to "user".
        viewModel.userType = missionsArguments.userType ?: "user"

        return viewDataBinding.root
    }

    private fun setupMissionsAdapter() =
            MissionListAdapter(viewModel, viewModel.userType ?: "user").apply {
                this@MissionListFragment.missionsPagedAdapter = this
                viewDataBinding.recyclerMissionCard.adapter = this
            }

    private fun setupScrollListener() {
        viewDataBinding.nestedScrollview.setOnScrollChangeListener(NestedScrollListener(this))
    }

    private fun setupToolbar() {
        with(toolbar) {
            title = "미션 전체보기"
            setNavigationIcon(R.drawable.nav_ic_back)
            setNavigationOnClickListener(BackButtonListener(this@MissionListFragment))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupToolbar()
        // The adapter is created before the observers below subscribe, because the list and filter
        // observers do nothing while it is null.
        setupMissionsAdapter()
        setupScrollListener()
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not added twice if the view is recreated.
        viewDataBinding.viewModel?.let { vm ->
            vm.errorState.observe(viewLifecycleOwner, createErrorStateObserver(this))
            vm.missions?.observe(viewLifecycleOwner, MissionsListObserver(this))
            vm.filterType.observe(viewLifecycleOwner, FilterTypeObserver(this))
            vm.onMoveMissionDetail.observe(viewLifecycleOwner, MissionDetailObserver(this))
            vm.onMissionConfirm.observe(viewLifecycleOwner, MissionConfirmObserver(this))
            vm.onShowMoreMenu.observe(viewLifecycleOwner, MoreMenuObserver(this))
            vm.onAddMission.observe(viewLifecycleOwner, AddMissionObserver(this))
        }

    }

    /**
     * Only confirm results (7001) with RESULT_OK and non-null data are handled. A missing BOARD_ID
     * extra reads as -1 and skips the reload, and other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 7001 is the request code used when confirming a mission
        if(requestCode == 7001 && resultCode == Activity.RESULT_OK && data != null) {

            data.run {
                val createdBoardId = getLongExtra("BOARD_ID", -1L)

                if( createdBoardId == -1L ) {
                    return
                }

            }
            // Reached only when a created board id came back; this reloads the missions through
            // the view model.
            viewModel.updateMissions()
        }
    }

}
