/*
 * Builds a QuestResultViewModelFactory the same way ResultViewModelFactoryProvider does, returning
 * a new factory for each call.
 */
package com.peldenix.gdny.quest.di

import com.peldenix.gdny.quest.result.ui.QuestResultViewModelFactory
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.quest.QuestRepository

class ResultViewModelFactoryProviderAlt {

    fun provideViewModelFactory(
            repository: QuestRepository,
            localRepository: LocalRepository): QuestResultViewModelFactory {

        return QuestResultViewModelFactory(repository, localRepository)
    }
}
