/*
 * Drives the fragment's participation button from the quest channel's dates and join state. The
 * fragment and view model are lateinit, so both must be assigned before isCheckQuestStartOrEnd
 * runs. Each read of the two action getters builds a new action around this helper.
 * isCheckQuestStartOrEnd first paints the button dark blue, then sets its label and either runs
 * runFun or disables clicks. The outcome depends on whether the user has joined, whether entry is
 * open, and where the current time falls against started_at and finished_at.
 */
package com.peldenix.gdny.quest.detail.function

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.detail.QuestDetailViewModel
import com.peldenix.gdny.quest.detail.ui.QuestDetailFragment
import com.peldenix.gdny.repository.common.model.Channel
import app.config.ServerConfig

class QuestSubFunctionImpl : QuestSubFunction{

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var detailViewModel: QuestDetailViewModel
    override lateinit var questFragment: QuestDetailFragment

    /**
     * A custom getter, so every access returns a fresh AddEditMissionAction bound to this
     * instance.
     */
    override val questTypeToFunction: () -> Unit
        get() = AddEditMissionAction(this)

    override val questTypeToJoinFunction: (Channel) -> Unit
        get() = JoinRequestAction(this)

    override fun isCheckQuestStartOrEnd(questInfo: Channel, runFun: () -> Unit) {
        // Returns without touching the view when the fragment has no context.
        val buttonNameDiv: Context = questFragment.context ?: return
        val nowLong = System.currentTimeMillis()
        // A null entrance is treated as false.
        val entrance = questInfo.entrance ?: false

        buttonNameDiv?.let {
            questFragment.requireView().findViewById<TextView>(R.id.button_participation).setBackgroundColor(
                ContextCompat.getColor(it, R.color.talvaren_dark_blue)
            )
            if (questFragment.isQuestJoin) {
                // a quest ending at MAX_CHANNEL_TIME is treated as still open
                val buttonTextState: Pair<Boolean, String> = when {
                    // The cases are checked in order. A null finished_at never counts as past, and
                    // a null started_at counts as past. Example with now at 1000: finished_at 900
                    // gives the close message and false; finished_at 2000 with started_at 500
                    // gives certification and true; started_at 1500 gives the date-passed message
                    // and false.
                    questInfo.finished_at == ServerConfig.MAX_CHANNEL_TIME -> true to  buttonNameDiv.getString(R.string.quest_detail_mission_certification)
                    ((questInfo.finished_at ?: Long.MAX_VALUE) < nowLong) -> false to  buttonNameDiv.getString(R.string.quest_detail_close_quest_message)
                    ((questInfo.started_at ?: 0) < nowLong) -> true to  buttonNameDiv.getString(R.string.quest_detail_mission_certification)
                    else -> false to  buttonNameDiv.getString(R.string.quest_detail_mission_date_has_passed_message)
                }
                questFragment.requireView().findViewById<TextView>(R.id.button_participation).text = buttonTextState.second
                // In the true case, runFun runs only when isMission is set; otherwise the button
                // turns gray and runFun is skipped.
                if(buttonTextState.first){
                    if (questFragment.isMission) {
                        runFun()
                    }else{
                        questFragment.requireView().findViewById<TextView>(R.id.button_participation).setBackgroundColor(
                            ContextCompat.getColor(it,R.color.gray_600)
                        )
                    }
                }
                else{
                    // Removes the click listener, so tapping the button does nothing.
                    questFragment.requireView().findViewById<TextView>(R.id.button_participation).setOnClickListener(null)
                }

            } else {
                if(entrance){
                    val buttonTextState: Pair<Boolean, String> = when {
                        questInfo.finished_at ==ServerConfig.MAX_CHANNEL_TIME ->  true to  buttonNameDiv!!.getString(R.string.quest_detail_join_quest)

                        ((questInfo.finished_at ?: Long.MAX_VALUE) < nowLong) -> false to  buttonNameDiv.getString(R.string.quest_detail_close_quest_message)

                        ((questInfo.started_at ?: 0) < nowLong) ->  true to  buttonNameDiv.getString(R.string.quest_detail_join_quest)

                        else ->  true to  buttonNameDiv.getString(R.string.quest_detail_join_quest)
                    }
                    // Every case except a past finished_at gives true, so runFun runs unless the
                    // quest has ended. The label is written only in the ended case.
                    if (buttonTextState.first) {
                        runFun()
                    }else{
                        questFragment.requireView().findViewById<TextView>(R.id.button_participation).text = buttonTextState.second
                        questFragment.requireView().findViewById<TextView>(R.id.button_participation).setOnClickListener(null)
                    }

                }else {
                    // Without entrance, the button reads join and its click goes to
                    // HostFullClickListener with the context, the time, the entrance flag, this
                    // helper, the channel and runFun; runFun itself is not run here.
                    questFragment.requireView().findViewById<TextView>(R.id.button_participation).text =
                        buttonNameDiv.getString(R.string.quest_detail_join_quest)
                    questFragment.requireView().findViewById<TextView>(R.id.button_participation).apply {
                        setOnClickListener(HostFullClickListener(it, nowLong, entrance,this@QuestSubFunctionImpl,questInfo,runFun))
                    }
                }
            }
        }
    }
}
