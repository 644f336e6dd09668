/*
 * Builds QuestReviewViewModel from the three injected repositories for ViewModelProviders. create
 * ignores modelClass and always returns a new QuestReviewViewModel cast to T; ViewModelProviders
 * calls it only when no cached instance exists.
 */
package com.peldenix.gdny.quest.result.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.quest.QuestRepository
import javax.inject.Inject

class QuestReviewViewModelFactory  @Inject constructor(
    val repository: Repository,
    val questRepository: QuestRepository,
    val localRepository: LocalRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return QuestReviewViewModel(repository, questRepository, localRepository) as T
    }
}
