package com.peldenix.gdny.quest.bookmark

import androidx.lifecycle.LiveData

import androidx.paging.PagedList

import com.peldenix.gdny.repository.common.model.Channel

/**
 * Serves as the initializer for QuestListViewModel's lazy quest list, so buildQuests runs once, on
 * the first read of the paged LiveData.
 */
class QuestListQuestsSupplier(val viewModel: QuestListViewModel) : () -> LiveData<PagedList<Channel>> {
    override operator fun invoke(): LiveData<PagedList<Channel>> {
        return viewModel.buildQuests()
    }
}
