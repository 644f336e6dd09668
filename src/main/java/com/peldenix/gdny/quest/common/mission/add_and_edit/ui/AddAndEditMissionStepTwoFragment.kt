/*
 * Shows a read-only confirmation of the study mission held by the hosting
 * AddAndEditMissionActivity, and hands the submit tap back to that activity. onViewCreated runs a
 * fixed sequence. It reads the ids and group type from the arguments, then wires the toolbar, both
 * lists and the submit button. It then sets the guide text and finally fills in the name,
 * duration, dates, selected days and tags. The host must be an AddAndEditMissionActivity, because
 * several steps cast activity to that class.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.BaseFragment2
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.mission.adapter.HashTagAdapter
import com.peldenix.gdny.quest.mission.adapter.MissionDayTimeAdapter
import com.peldenix.gdny.repository.channel.model.StudyMission
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setVisible

import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_add_and_edit_mission_step_two.*
import unnamed.DateTimeFormatHelper

import javax.inject.Inject

class AddAndEditMissionStepTwoFragment : BaseFragment2()
{
    private var channelId: Long = -1L
    private var categoryId: Long = -1L
    private var missionId: Long = -1L
    private var groupType: String? = null
    /**
     * Stays -1 when the fragment has no arguments. Otherwise readArguments sets it from
     * missionLimitCount, which returns 9 for every group type.
     */
    private var missionLimit: Int = -1

    @Inject lateinit var repository: Repository
    @Inject lateinit var localRepository: Repository

    private lateinit var timesAdapter: MissionDayTimeAdapter
    private lateinit var hashTagsAdapter: HashTagAdapter
    private var studyMission: StudyMission? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are filled before the rest
        // of the lifecycle can reach them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no container this returns null, and the fragment then has no view.
        return container?.inflate(R.layout.fragment_add_and_edit_mission_step_two)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order is required. bindGuideText reads missionId and missionLimit, so readArguments
        // must run first. setupRecyclerViews must create both adapters before showStudyMission
        // calls into them.
        readArguments()
        setupToolbar()
        setupRecyclerViews()
        setupSubmitButton()
        bindGuideText()
        showStudyMission()
    }

    private fun showStudyMission() {
        // The mission comes from the host activity, not from the arguments. If it is null, the
        // views keep their layout defaults.
        studyMission = (activity as AddAndEditMissionActivity).studyMission
        studyMission?.let { mission ->
            text_mission_name.text = mission.name
            // Requires both started_at and finished_at to be non-null. The day total is
            // DateTimeFormatHelper.diffDays of the two dates.
            text_mission_day.text = "총 ${DateTimeFormatHelper.diffDays(mission.started_at!!, mission.finished_at!!)}일 진행"
            text_mission_dates.text = "${mission.started_at} 시작 ~ ${mission.finished_at} 종료"
            // Only days marked selected reach the adapter; a null date list is passed on as null.
            timesAdapter.setDate(mission.mission_dates_attributes?.filter { it.selected })
            hashTagsAdapter.setTags(mission.tag_list)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun readArguments() {
        arguments?.let { args ->
            channelId = args.getLong("channel_id", -1)
            categoryId = args.getLong("category_id", -1)
            missionId = args.getLong("mission_id", -1)
            groupType = args.getString("group_type")
            // The limit is derived here so that bindGuideText, which runs later, can show it.
            missionLimit = missionLimitCount(groupType)
        }
    }

    private fun setupToolbar() {
        toolbar.apply {
            title = ""
            setNavigationIcon(R.drawable.nav_ic_back)
            // Back navigation goes through the activity's onBackPressed, so the activity handles
            // it rather than the fragment.
            setNavigationOnClickListener { (activity as AddAndEditMissionActivity).onBackPressed() }
        }
    }

    private fun setupSubmitButton() {
        // The save itself is left to the activity's addOrEditStudyMission; this fragment writes
        // nothing.
        button_add_and_edit_mission.let { button ->
            button.setOnClickListener { (activity as AddAndEditMissionActivity).addOrEditStudyMission()}
        }
    }

    private fun bindGuideText() {
        // Any missionId above -1, including 0, selects the edit wording; -1 selects the create
        // wording.
        text_mission_guide.let { header ->
            header.text = if (missionId > -1) "이 미션을 수정할까요?" else "이 미션을 만들까요?"
        }

        text_add_and_edit_mission.let { header ->
            header.text = if (missionId > -1) "미션 수정하기" else "미션 생성하기"
        }

        // The maximum shown is missionLimit, for example 9, or -1 if there were no arguments to
        // read.
        text_mission_guide1.text =
                "미션은 최대(${missionLimit})개까지 생성이 가능하며 언제든 삭제하실 수 있습니다.\n단, 첫 번째 미션이 시작된 미션은 삭제가 불가능합니다."
    }

    private fun setupRecyclerViews() {
        // Both click callbacks are empty, so tags are displayed but tapping them does nothing on
        // this screen.
        hashTagsAdapter = HashTagAdapter(4, true, {}, { _,_,_ -> })
        recycler_view_tags.let { tagList ->

            tagList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            tagList.adapter = hashTagsAdapter
            // Below Lollipop the list passes each fling to its nested-scrolling parent. It then
            // returns false, so its own default fling still runs.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                tagList.onFlingListener = object : RecyclerView.OnFlingListener() {
                    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                        recycler_view_tags.dispatchNestedFling(velocityX.toFloat(), velocityY.toFloat(), false)
                        return false
                    }
                }
            }
        }

        timesAdapter = MissionDayTimeAdapter()
        recycler_view_mission_days.let { daysList ->
            daysList.adapter = timesAdapter
            // Uses the same pre-Lollipop fling forwarding as the tag list.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                daysList.onFlingListener = object : RecyclerView.OnFlingListener() {
                    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                        recycler_view_mission_days.dispatchNestedFling(velocityX.toFloat(), velocityY.toFloat(), false)
                        return false
                    }
                }
            }
        }
    }

    override fun showLoading() {
        // The ?. call does nothing when view_loading is null, such as when there is no view.
        view_loading?.setVisible(true)
    }

    override fun hideLoading() {
        view_loading?.setVisible(false)
    }

    companion object {
        const val TAG: String = "AddAndEditMissionStepTwoFragment"
    }
}
