/*
 * Creates a new QuestResultViewModelFactory from a quest repository and a local repository on
 * every call, with no shared instance.
 */
package com.peldenix.gdny.quest.di

import com.peldenix.gdny.quest.result.ui.QuestResultViewModelFactory
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.quest.QuestRepository

class ResultViewModelFactoryProvider {

    fun provideViewModelFactory(
            repository: QuestRepository,
            localRepository: LocalRepository): QuestResultViewModelFactory {

        return QuestResultViewModelFactory(repository, localRepository)
    }
}
