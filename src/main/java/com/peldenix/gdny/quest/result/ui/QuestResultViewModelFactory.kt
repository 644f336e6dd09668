/*
 * Supplies QuestResultViewModel to ViewModelProviders with the injected repositories; create
 * ignores the requested class and always builds a new QuestResultViewModel cast to T.
 */
package com.peldenix.gdny.quest.result.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.quest.QuestRepository
import javax.inject.Inject

class QuestResultViewModelFactory  @Inject constructor(
        val repository: QuestRepository,
        val localRepository: LocalRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return QuestResultViewModel(repository, localRepository) as T
    }
}
