/*
 * Dagger module that builds the detail view model factory from the Repository and LocalRepository
 * in the graph. The method has no scope, so a new factory is made for each injection.
 */
package com.peldenix.gdny.quest.qna.detail.di

import com.peldenix.gdny.quest.qna.detail.QnaDetailViewModelFactory
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import dagger.Module
import dagger.Provides

@Module
class DetailViewModelModule {
    @Provides
    fun provideQuestQnADetailViewModelFactory(repository: Repository, localRepository: LocalRepository): QnaDetailViewModelFactory = QnaDetailViewModelFactory(repository, localRepository)
}
