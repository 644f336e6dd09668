/*
 * Contract for a replaceable quest detail helper that holds the detail view model and fragment,
 * exposes a no-argument action and a per-channel action, and decides from a channel whether to run
 * a function.
 */
package com.peldenix.gdny.quest.detail.function

import com.peldenix.gdny.quest.detail.QuestDetailViewModel
import com.peldenix.gdny.quest.detail.ui.QuestDetailFragment
import com.peldenix.gdny.repository.common.model.Channel

interface QuestSubFunction {
    var detailViewModel: QuestDetailViewModel
    var questFragment: QuestDetailFragment
    val questTypeToFunction: () -> Unit
    val questTypeToJoinFunction:  (Channel) -> Unit
    fun isCheckQuestStartOrEnd(questInfo: Channel, runFun: () -> Unit)
}
