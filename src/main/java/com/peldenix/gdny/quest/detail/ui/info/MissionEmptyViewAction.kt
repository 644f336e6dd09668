/*
 * Switches the mission tab to its empty state and wires the create button, which runs the
 * quest-type-specific function for members and otherwise toasts the mission-create message.
 */
package com.peldenix.gdny.quest.detail.ui.info

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R

internal class MissionEmptyViewAction(private val parent: QuestMissionFragment) : () -> Unit {
    override fun invoke() {
        parent.requireView().findViewById<View>(R.id.include_quest_mission_item_empty).visibility = View.VISIBLE
        parent.requireView().findViewById<RecyclerView>(R.id.recycler_mission_card).visibility = View.GONE
        parent.requireView().findViewById<TextView>(R.id.button_mission_create).setOnClickListener {
            // isQuestJoin is read at click time, not when this action runs.
            parent.isJoinCheckAndRunFunc(isJoin = parent.isQuestJoin, message = parent.getString(R.string.quest_detail_mission_create)) {
                parent.questTypeSubFunction.questTypeToFunction()
            }
        }
    }
}
