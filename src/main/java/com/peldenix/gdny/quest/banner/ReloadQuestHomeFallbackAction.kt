/*
 * After the banner load ends, whether it succeeded or not, dispatches the next pending section.
 */
package com.peldenix.gdny.quest.banner

import io.reactivex.functions.Action

internal class ReloadQuestHomeFallbackAction(
    private val viewModel: QuestHomeViewModel
): Action {

    override fun run() {
        viewModel.dispatchNextQuestHomeType()
    }
}
