/*
 * Sets the participation button for the normal sub-function from the channel's times, the entrance
 * flag and the fragment's join and mission flags. The fragment and view model must be assigned
 * before use. The admin-only getter hands out OnlyAdminAction, which only toasts, and the join
 * getter hands out JoinQuestAction, which opens the join screen; both are new on each read.
 * Viewers without entrance get a NormalFullClickListener that reports the quest as full.
 */
package com.peldenix.gdny.quest.detail.function

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.detail.QuestDetailViewModel
import com.peldenix.gdny.quest.detail.ui.QuestDetailFragment
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.util.extensions.isEmptyOrZero

class NormalSubFunction : QuestSubFunction {

    /**
     * Lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    override lateinit var questFragment: QuestDetailFragment
    override lateinit var detailViewModel: QuestDetailViewModel

    override val questTypeToFunction: () -> Unit get() {
        return OnlyAdminAction(this)
    }

    override val questTypeToJoinFunction: (Channel) -> Unit get() {
        return JoinQuestAction(this)
    }

    override fun isCheckQuestStartOrEnd(questInfo: Channel, runFun: () -> Unit) {
        // One timestamp is used for every branch; the start and finish fields are compared with it
        // as epoch milliseconds.
        val now = System.currentTimeMillis()
        // A null entrance counts as false.
        val joinable = questInfo.entrance ?: false
        // A detached fragment with no context leaves the button unchanged.
        questFragment.context?.let { context ->
            questFragment.requireView().findViewById<TextView>(R.id.button_participation)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.talvaren_dark_blue))

            // 퀘스트가 대기중이거나 시작했거나 ~ || 종료된 퀘스트
            if (questFragment.isQuestJoin) {
                // Joined viewers: true means the quest has ended or started. Example with
                // now=1000, start 400, finish 900: the finish is before now, so the result label
                // is shown with true. With a finish of 1200 the start check wins and the mission
                // certification label is shown. A start of exactly 1000 is not before now and
                // falls to the else case.
                val timeCheckFun: Pair<Boolean, String> = when {
                    isEmptyOrZero(questInfo.started_at) -> Pair(false, context.getString(R.string.quest_detail_quest_date_has_passed_message))
                    isEmptyOrZero(questInfo.finished_at) -> Pair(false, context.getString(R.string.quest_detail_quest_date_has_passed_message))
                    (questInfo.finished_at ?: Long.MAX_VALUE) < now -> Pair(true, context.getString(R.string.quest_detail_result))
                    (questInfo.started_at ?: 0L) < now -> Pair(true, context.getString(R.string.quest_detail_mission_certification))
                    else -> Pair(false, context.getString(R.string.quest_detail_quest_date_has_passed_message))
                }
                // The label is written before the flag is acted on, so it shows in every joined
                // case.
                questFragment.requireView().findViewById<TextView>(R.id.button_participation).text =
                    timeCheckFun.second

                // A false flag drops the click listener; a true flag calls runFun only if
                // isMission is set, and otherwise greys the button out without touching the
                // listener.
                if (timeCheckFun.first) {
                    if (questFragment.isMission) {
                        runFun()
                    } else {
                        questFragment.requireView().findViewById<TextView>(R.id.button_participation)
                            .setBackgroundColor(ContextCompat.getColor(context, R.color.gray_600))
                    }
                } else {
                    questFragment.requireView().findViewById<TextView>(R.id.button_participation)
                        .setOnClickListener(null)
                }
                // 아직 가입 전
            } else {
                // Join is offered only before the start. Checks in order: finish passed gives
                // closed, start passed gives starting, otherwise join. Example with now=1000,
                // finish 5000: start 2000 gives true; start 900 gives the starting message.
                if (joinable) {
                    val timeCheckFun: Pair<Boolean, String> = when {
                        isEmptyOrZero(questInfo.started_at) -> Pair(
                            false,
                            context.getString(R.string.quest_detail_quest_join_date_has_passed_message)
                        )
                        isEmptyOrZero(questInfo.finished_at) -> Pair(
                            false,
                            context.getString(R.string.quest_detail_quest_join_date_has_passed_message)
                        )
                        (questInfo.finished_at ?: Long.MAX_VALUE) < now -> Pair(
                            false,
                            context.getString(R.string.quest_detail_close_quest_message)
                        )
                        (questInfo.started_at ?: 0L) < now -> Pair(
                            false,
                            context.getString(R.string.quest_detail_quest_date_starting_message)
                        )
                        else -> Pair(
                            true,
                            context.getString(R.string.quest_detail_join_quest)
                        )
                    }
                    // Success hands control to runFun and leaves the label and listener to it.
                    if (timeCheckFun.first) {
                        runFun()
                    } else {
                        // Failure shows the reason and disables the button.
                        questFragment.requireView().findViewById<TextView>(R.id.button_participation).text =
                            timeCheckFun.second

                        questFragment.requireView().findViewById<TextView>(R.id.button_participation)
                            .setOnClickListener(null)
                    }
                } else {
                    // No time check here: the join label is shown and a tap shows the people-full
                    // toast.
                    questFragment.requireView().findViewById<TextView>(R.id.button_participation).text =
                        context.getString(R.string.quest_detail_join_quest)

                    questFragment.requireView().findViewById<TextView>(R.id.button_participation)
                        .setOnClickListener(NormalFullClickListener(context, this, questInfo, now, runFun, joinable))
                }
            }
        }
    }
}
