/*
 * Mission tab of the quest detail. The shared detailViewModel supplies the mission list and quest
 * data, and missionViewModel raises mission events. setObserve ties each event to its observer.
 * The more-menu observer can raise onAddMission, which the add observer then handles. The confirm
 * observer starts a screen with code 7001, and its result returns to onActivityResult, which
 * refreshes the missions.
 */
package com.peldenix.gdny.quest.detail.ui.info

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.FragmentQuestTabMissionBinding
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.detail.MissionListViewModel
import com.peldenix.gdny.quest.detail.adapter.QuestMissionAdapter
import com.peldenix.gdny.repository.common.model.Mission
import com.peldenix.gdny.util.extensions.ifNull

class QuestMissionFragment : BaseQuestDetailFragment<FragmentQuestTabMissionBinding>(R.layout.fragment_quest_tab_mission) {
    /**
     * Null until setupMissionAdapter runs.
     */
    var missionsPagedAdapter: QuestMissionAdapter? = null
    lateinit var missionViewModel: MissionListViewModel

    /**
     * Only toggles visibility; the list itself is not given to the adapter here. The chain yields
     * null for an empty list, and that null goes to ifNull with MissionEmptyViewAction.
     */
    fun showMissions(list: List<Mission>) {
        list.firstOrNull()?.apply {
            isMission = true
            requireView().findViewById<View>(R.id.include_quest_mission_item_empty).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recycler_mission_card).visibility = View.VISIBLE
        }.ifNull(MissionEmptyViewAction(this))
    }

    fun setupMissionAdapter() {
        // A missing userType falls back to "user", the value the observers treat as non-admin.
        // missionViewModel must already be assigned.
        missionsPagedAdapter = QuestMissionAdapter(missionViewModel, userType ?: "user")

        requireView()
            .findViewById<RecyclerView>(R.id.recycler_mission_card)
            .run {
                this@run.adapter = missionsPagedAdapter
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 7001: result of the mission confirm screen
        if (requestCode == 7001) {
            if (resultCode == Activity.RESULT_OK){
                data?.run {
                    // The refresh runs only when BOARD_ID is present and not -1. A missing extra
                    // reads as the -1 default, so it does not refresh.
                    if (this.getLongExtra("BOARD_ID", -1) != -1L) {
                        missionViewModel.updateMissions()
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigned before super.onCreateView, so the lateinit is ready before the base class code
        // runs. setObserve and setupMissionAdapter read it and would throw if it were unassigned.
        missionViewModel = ViewModelProviders.of(this, viewModelFactory)[MissionListViewModel::class.java]
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Runs on every view creation (the pager recreates the tab's view), so the observers follow the
     * view's lifecycle and the previous view's ones go with it.
     */
    override fun setObserve() {
        super.setObserve()
        detailViewModel.run {
            missionsResponse.observe(viewLifecycleOwner, MissionListObserver(this@QuestMissionFragment))
            questChatInfo.observe(viewLifecycleOwner, QuestLoadObserver(this@run, this@QuestMissionFragment))
        }
        missionViewModel.run {
            onMoveMissionDetail.observe(viewLifecycleOwner, MissionClickObserver(this@run, this@QuestMissionFragment))
            // The confirm screen it starts with 7001 reports back through this fragment's
            // onActivityResult.
            onMissionConfirm.observe(viewLifecycleOwner, MissionNextObserver(this@QuestMissionFragment))
            // Item 0 of its dialog sets onAddMission, which the observer registered on the next
            // line handles.
            onShowMoreMenu.observe(viewLifecycleOwner, MissionMenuObserver(this@run, this@QuestMissionFragment))
            onAddMission.observe(viewLifecycleOwner, AddMissionObserver(this@run, this@QuestMissionFragment))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
