/*
 * Builds a QuestReviewViewModelFactory from the three repositories passed in. Nothing is cached,
 * so each call returns a new factory.
 */
package com.peldenix.gdny.quest.di

import com.peldenix.gdny.quest.result.ui.QuestReviewViewModelFactory
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.quest.QuestRepository

class QuestResultViewModelFactoryProvider {

    fun provideViewModelFactory(
            repository: Repository,
            questRepository: QuestRepository,
            localRepository: LocalRepository): QuestReviewViewModelFactory {

        // Arguments go in constructor order: legacy repository, quest repository, then local
        // repository.
        return QuestReviewViewModelFactory(repository, questRepository, localRepository)
    }
}
