/*
 * When run, this action reloads the quest boards through the view model.
 */
package com.peldenix.gdny.quest.detail

import io.reactivex.functions.Action

internal class QuestViewModelRefreshAction(private val viewModel: QuestDetailViewModel) : Action {
    override fun run() {
        viewModel.loadQuestBoards()
    }
}
