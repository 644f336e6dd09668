/*
 * Renders each MissionInfo emission into the detail header: name, description, state text, step
 * progress bar, step count, penalty, schedule text and the ranking button. It reads the current
 * time on every emission, so the state shown depends on when the value arrives. The schedule line
 * relies on the fragment's weekdayLabel helper.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.mission.viewmodel.MissionInfo
import unnamed.DateTimeFormatHelper

class MissionInfoObserver(val fragment: MissionDetailFragment): Observer<MissionInfo> {
    override fun onChanged(missionInfo: MissionInfo) {
        // Every `view!!` in this method assumes the fragment's view exists when the observer
        // fires.
        fragment.view!!.findViewById<TextView>(R.id.text_mission_name).apply {
            text = missionInfo.name
        }

        fragment.view!!.findViewById<TextView>(R.id.text_mission_description).apply {
            text = missionInfo.description
        }

        // progress is shown until one day after the finish time
        val missionStateText = when {
            missionInfo.startedAt > System.currentTimeMillis() -> fragment.getString(R.string.mission_before_start)
            // The 86400000 added here is one day in milliseconds; for example, a finish at 6:00PM
            // keeps the progress text until 6:00PM the following day.
            System.currentTimeMillis() < missionInfo.finishedAt + 86400000 -> fragment.getString(R.string.mission_progress_detail, missionInfo.nowStep)
            else -> fragment.getString(R.string.mission_finished)
        }
        fragment.view!!.findViewById<TextView>(R.id.text_step_all).apply {
            text = missionStateText
        }

        fragment.view!!.findViewById<ProgressBar>(R.id.progress_step).apply {
            // The bar's maximum is the total step count, so progress values are measured in steps.
            max = missionInfo.totalStep
            progress = when {
                // A mission not yet started shows an empty bar, as its text says; after that a
                // current step of 0 (no next step) fills the bar.
                missionInfo.startedAt > System.currentTimeMillis() -> 0
                missionInfo.nowStep == 0 -> max
                else -> missionInfo.nowStep
            }
        }

        fragment.view!!.findViewById<TextView>(R.id.text_mission_detail_info_count).apply {
            text = fragment.getString(R.string.mission_progress_total_count, missionInfo.totalStep)
        }

        // A penalty of 0 hides both the value and its title. Otherwise only the value text is set
        // here.
        if (missionInfo.penalty == 0) {
            fragment.view!!.findViewById<TextView>(R.id.text_mission_detail_info_fine).apply {
                visibility = View.GONE
            }

            fragment.view!!.findViewById<TextView>(R.id.text_mission_detail_info_fine_title).apply {
                visibility = View.GONE
            }
        } else {
            fragment.view!!.findViewById<TextView>(R.id.text_mission_detail_info_fine).apply {
                text = fragment.getString(R.string.mission_penalty_content, missionInfo.penalty)
            }
        }

        // Gives two lines: the start and finish dates, then the number of selected days with its
        // weekday label. For example, ["monday","wednesday","saturday"] gives 3 and "(주중/주말)".
        fragment.view!!.findViewById<TextView>(R.id.text_mission_detail_info_calendar).apply {
            text = fragment.getString(R.string.mission_time_content,
                DateTimeFormatHelper.getMissionDate(missionInfo.startedAt),
                DateTimeFormatHelper.getMissionDate(missionInfo.finishedAt)
            ) + "\n" + fragment.getString(
                R.string.mission_week_schedule,
                missionInfo.selectedDates.size,
                fragment.weekdayLabel(missionInfo.selectedDates))

        }

        fragment.view!!.findViewById<TextView>(R.id.button_go_ranking).apply {
            // The listener is rebound on each emission, so a click always opens the ranking for
            // the latest mission id.
            setOnClickListener(RankingButtonListener(this@MissionInfoObserver, missionInfo))
        }
    }
}
