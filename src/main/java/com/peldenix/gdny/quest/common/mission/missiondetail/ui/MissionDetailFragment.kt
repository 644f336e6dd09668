/*
 * Shows one mission's summary and its list of steps. After injection in onAttach, onViewCreated
 * builds the toolbar and the step adapter and then subscribes helper observers to the view model's
 * LiveData streams. Those observers write into this fragment's views and call its formatting
 * helpers. Each onStart asks the view model to reload the data, so the streams emit again whenever
 * the screen returns to the foreground.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.base.ErrorStateHandler
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.missiondetail.arguments.MissionDetailArguments
import com.peldenix.gdny.quest.mission.state.MissionStateAdapter
import com.peldenix.gdny.quest.mission.viewmodel.MissionDetailViewModel
import com.peldenix.gdny.repository.legacy.model.UserMission
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.isSameDate
import com.peldenix.gdny.util.extensions.toDateFormat
import dagger.android.support.AndroidSupportInjection
import java.util.Locale
import javax.inject.Inject
import navigation.FragmentChanger

class MissionDetailFragment : Fragment(), ErrorStateHandler {
    companion object {
        const val EXTRA_MISSIONS_DETAIL_ARGUMENT = "extra_missions_detail_argument"

        const val TAG = "MissionDetailFragment"

        /**
         * Packs the id and user type into a single parcelable argument under
         * EXTRA_MISSIONS_DETAIL_ARGUMENT.
         */
        fun newInstance(missionId: Long, userType: String): MissionDetailFragment {
            return MissionDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_MISSIONS_DETAIL_ARGUMENT, MissionDetailArguments(missionId, userType))
                }
            }
        }
    }

    /**
     * Supplied by injection in onAttach, not read directly from the arguments bundle here.
     */
    @Inject
    lateinit var missionDetailArguments: MissionDetailArguments

    /**
     * Assigned only in setupStepList, so it must not be touched before onViewCreated has run.
     */
    internal lateinit var missionStateAdapter: MissionStateAdapter

    @Inject lateinit var viewModel: MissionDetailViewModel

    /**
     * Set only when the host context implements FragmentChanger; otherwise it stays null.
     */
    internal var fragmentChangeNavigator: FragmentChanger? = null

    /**
     * The fragment itself is the lifecycle owner, so each observer receives values only while the
     * fragment is at least started.
     */
    @SuppressLint("ResourceAsColor")
    private fun observeViewModel() {
        viewModel.errorState.observe(this, createErrorStateObserver(this))
        viewModel.loadingState.observe(this, LoadingStateObserver(this))
        viewModel.missionInfo.observe(this, MissionInfoObserver(this))
        viewModel.nextMissionInfo.observe(this, MissionStateObserver(this))
        viewModel.stepInfoList.observe(this, MissionListObserver(this))
    }

    /**
     * Created when the fragment is constructed and handed to each adapter built in setupStepList.
     */
    private val stepClickHandler: (UserMission) -> Unit = MissionItemClickFunction(this)

    private fun setupStepList() {
        missionStateAdapter = MissionStateAdapter(stepClickHandler)

        // The `!!` assumes the view exists, which holds because this runs from onViewCreated.
        view!!.findViewById<RecyclerView>(R.id.recycler_mission_step).apply {
            adapter = missionStateAdapter
        }
    }

    /**
     * Builds the start date, a line break and "start ~ end" in 12-hour US times. When the two
     * instants fall on different dates, the next-day marker goes before the end time, so 10:00PM
     * to 1:00AM gives "10:00PM ~ 다음날 1:00AM".
     */
    fun formatPeriod(startAt: Long, endAt: Long): String {
        return StringBuilder()
            .append(startAt.toDateFormat("yyyy.MM.dd\nh:mma ~ ", Locale.US))
            .append(if (startAt.isSameDate(endAt)) "" else "다음날 ")
            .append(endAt.toDateFormat("h:mma", Locale.US))
            .toString()
    }

    /**
     * Matches lowercase English day names exactly. An empty list returns "". For example,
     * ["monday","sunday"] gives "(주중/주말)" and ["saturday"] gives "(주말)".
     */
    fun weekdayLabel(scheduledDate: List<String>): String {
        if (scheduledDate.isEmpty()) return ""

        var weekdaySelected = false
        var weekendSelected = false

        scheduledDate.forEach { date ->
            if (weekdaySelected  && weekendSelected ) return@forEach
            when (date) {
                "monday", "tuesday", "wednesday", "thursday", "friday" -> weekdaySelected = true
                "saturday", "sunday" -> weekendSelected = true
            }
        }

        // Any list with no recognised weekday name, including one holding only unknown names,
        // falls through to the weekend label.
        return when {
            weekdaySelected && weekendSelected -> "(주중/주말)"
            weekdaySelected -> "(주중)"
            else -> "(주말)"
        }
    }

    private fun setupToolbar() {
        view!!.findViewById<Toolbar>(R.id.toolbar).apply {
            title = getString(R.string.mission_detail_title)

            setNavigationIcon(R.drawable.nav_ic_back)

            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Injection runs before super.onAttach so that viewModel and the arguments are ready before
     * any lifecycle callback uses them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)

        super.onAttach(context)

        if (context is FragmentChanger) {
            fragmentChangeNavigator = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns null when there is no container; the toolbar and step-list setup called from
        // onViewCreated would then not run.
        return container?.inflate(R.layout.fragment_quest_mission_detail)
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, not only the first, so returning to this screen refreshes the
        // mission and step data.
        viewModel.updateMissionData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before observeViewModel, because MissionListObserver may deliver
        // the step list as soon as it subscribes.
        setupToolbar()
        setupStepList()

        observeViewModel()
    }
}
