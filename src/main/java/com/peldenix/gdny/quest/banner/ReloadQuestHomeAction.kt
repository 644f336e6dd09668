/*
 * After the accumulate-data load ends, dispatches the next pending quest home section.
 */
package com.peldenix.gdny.quest.banner

import io.reactivex.functions.Action

internal class ReloadQuestHomeAction(
    private val viewModel: QuestHomeViewModel
): Action {

    override fun run() {
        viewModel.dispatchNextQuestHomeType()
    }
}
