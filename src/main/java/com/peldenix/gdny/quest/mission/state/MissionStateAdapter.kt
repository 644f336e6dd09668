/*
 * RecyclerView adapter that shows one row per UserMission, styled by the MissionState resolved for
 * it, and reports row clicks to the callback given at construction. setData replaces the whole
 * list and redraws; each bind fills the header color, step, date range, label and state image,
 * then attaches a click listener for that mission.
 */
package com.peldenix.gdny.quest.mission.state

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.UserMission
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.isSameDate
import com.peldenix.gdny.util.extensions.toDateForMission
import com.peldenix.gdny.util.extensions.toTime
import com.peldenix.gdny.util.glide.GlideUtils

class MissionStateAdapter(
    private val listener: ((mission: UserMission) -> Unit)
) : RecyclerView.Adapter<MissionStateAdapter.MissionStateViewHolder>() {

    private val items = arrayListOf<UserMission>()

    override fun getItemCount(): Int = items.count()

    /**
     * A null list clears the adapter rather than keeping old rows.
     */
    fun setData(list: List<UserMission>?) {
        items.clear()
        list?.run { items.addAll(this) }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MissionStateViewHolder, position: Int) {
        val item = items[position]
        holder.bind(position, item, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MissionStateViewHolder {

        val inflatedView = parent.inflate(R.layout.item_mission_state)

        return MissionStateViewHolder(inflatedView)
    }

    class MissionStateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private fun formatPeriod(mission: UserMission): String {
            // When start and end fall on the same date only the finish time is shown after the
            // start date, so a one-day mission reads as date ~ time; otherwise both ends are full
            // dates.
            return if (isSameDate(mission.started_at, mission.finished_at)) {
                toTime(mission.finished_at)
            } else toDateForMission(mission.finished_at, itemView.context)
        }

        fun bind(
            position: Int,
            userMission: UserMission,
            listener: ((mission: UserMission) -> Unit)
        ) = with(itemView) {

            /* UserMission을 기반으로 미션 상태를 파악한다. */
            val missionState = MissionStateResolver.resolve(userMission)

            /* 미션 상태를 표기한다. (미션상태, 회차, 미션기간, 미션상태 이미지 및 텍스트, 미션 상태 별 스타일)*/
            findViewById<View>(R.id.view_header_indicator).setBackgroundResource(missionState.indicatorColor)
            findViewById<ConstraintLayout>(R.id.layout_container).setBackgroundResource(missionState.backgroundColor)
            findViewById<TextView>(R.id.text_step_number).text = "${userMission.step}회차"
            findViewById<TextView>(R.id.text_mission_date).text = "${toDateForMission(userMission.started_at, context)} ~ ${formatPeriod(
                userMission
            )}"
            findViewById<TextView>(R.id.text_mission_state).text = missionState.stateName
            GlideUtils.loadImage(findViewById<ImageView>(R.id.image_mission_state), missionState.indicatorImageRes)

            // A new listener per bind ties the click to the mission now shown, so a recycled row
            // never reports the mission it held before.
            setOnClickListener(MissionCardClickListener(this@MissionStateViewHolder, userMission, listener))

            // Runs after the state background is set, so for any mission whose finish time has
            // passed this grey replaces the state's background color.
            if (userMission.finished_at < System.currentTimeMillis()) {
                findViewById<ConstraintLayout>(R.id.layout_container).setBackgroundColor(ContextCompat.getColor(context, R.color.color_eeeeee))
            }
        }
    }
}
