/*
 * Drives the participation button on the quest detail view: isCheckQuestStartOrEnd reads the
 * channel's start, finish and entrance values plus the fragment's isQuestJoin and isMission flags,
 * then sets the button's text, colour and listener or calls runFun. questFragment and
 * detailViewModel are lateinit and must be assigned before that method or any returned action
 * runs. Each read of the two getters builds a new action wrapping this instance.
 */
package com.peldenix.gdny.quest.detail.function

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.detail.QuestDetailViewModel
import com.peldenix.gdny.quest.detail.ui.QuestDetailFragment
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.util.extensions.isEmptyOrZero

class MasterSubFunction : QuestSubFunction {

    override lateinit var questFragment: QuestDetailFragment
    override lateinit var detailViewModel: QuestDetailViewModel

    override val questTypeToFunction: () -> Unit get() {
        return AdminOnlyLambda(this)
    }

    override val questTypeToJoinFunction: (Channel) -> Unit get() {
        return QuestJoinLambda(this)
    }

    override fun isCheckQuestStartOrEnd(questInfo: Channel, runFun: () -> Unit) {
        // Taken once so every comparison uses the same instant; started_at and finished_at are
        // compared with it directly, so they must be epoch milliseconds too.
        val now = System.currentTimeMillis()
        val joinable = questInfo.entrance ?: false
        // Without a context the button is left untouched; otherwise it is first reset to dark
        // blue, and requireView throws if the fragment has no view.
        questFragment.context?.let { context ->

            questFragment.requireView().findViewById<TextView>(R.id.button_participation)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.talvaren_dark_blue))

            // 퀘스트가 대기중이거나 시작했거나 ~ || 종료된 퀘스트
            if (questFragment.isQuestJoin) {
                // Checks run top to bottom, and both comparisons are strict. Example with
                // now=1000: started 500, finished 2000 gives (true, mission certification);
                // finished 800 gives (true, result); started 1500 gives (false, date passed). A
                // null finish never counts as passed.
                val timeCheckFun: Pair<Boolean, String> = when {
                    isEmptyOrZero(questInfo.started_at) -> Pair(
                        false,
                        context.getString(R.string.quest_detail_quest_date_has_passed_message)
                    )
                    isEmptyOrZero(questInfo.finished_at) -> Pair(
                        false,
                        context.getString(R.string.quest_detail_quest_date_has_passed_message)
                    )
                    (questInfo.finished_at ?: Long.MAX_VALUE) < now -> Pair(
                        true,
                        context.getString(R.string.quest_detail_result)
                    )
                    (questInfo.started_at ?: 0L) < now -> Pair(
                        true,
                        context.getString(R.string.quest_detail_mission_certification)
                    )
                    else -> Pair(
                        false,
                        context.getString(R.string.quest_detail_quest_date_has_passed_message)
                    )
                }
                questFragment.requireView().findViewById<TextView>(R.id.button_participation).text =
                    timeCheckFun.second

                // The button text is already set; runFun runs only when isMission is true,
                // otherwise the button turns gray and keeps whatever listener it had.
                if (timeCheckFun.first) {
                    if (questFragment.isMission) {
                        runFun()
                    } else {
                        questFragment.requireView()
                            .findViewById<TextView>(R.id.button_participation)
                            .setBackgroundColor(ContextCompat.getColor(context, R.color.gray_600))
                    }
                } else {
                    // Clearing the listener makes taps do nothing.
                    questFragment.requireView().findViewById<TextView>(R.id.button_participation)
                        .setOnClickListener(null)
                }
                // 아직 가입 전
            } else {
                // Not joined yet: time rules apply only when entrance is true.
                if (joinable) {
                    // Only a start still in the future gives true. With now=1000 and finish 3000:
                    // start 1500 gives (true, join); start 500 gives (false, starting); a finish
                    // of 800 gives (false, closed).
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
                    // On true neither text nor listener is changed here; runFun is called instead.
                    if (timeCheckFun.first) {
                        runFun()
                    } else {
                        questFragment.requireView().findViewById<TextView>(R.id.button_participation).text =
                            timeCheckFun.second

                        questFragment.requireView().findViewById<TextView>(R.id.button_participation)
                            .setOnClickListener(null)
                    }
                } else {
                    // With entrance false or null no times are checked: the button reads as join
                    // and taps go to PeopleFullClickListener.
                    questFragment.requireView().findViewById<TextView>(R.id.button_participation).text =
                        context.getString(R.string.quest_detail_join_quest)

                    questFragment.requireView().findViewById<TextView>(R.id.button_participation)
                        .setOnClickListener(PeopleFullClickListener(context, this, questInfo, now, runFun, joinable))
                }
            }
        }
    }
}
