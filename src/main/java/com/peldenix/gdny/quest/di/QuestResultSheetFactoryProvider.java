/*
 * Builds a QuestReviewViewModelFactory from a QuestResultViewModelFactoryProvider module and three
 * providers, for a Repository, a QuestRepository and a LocalRepository. get passes the stored
 * module and providers to provideInstance, which reads one value from each provider and hands all
 * three to proxyProvideViewModelFactory, where the module's provideViewModelFactory makes the
 * result. Nothing is cached, so each get call reads all three providers and asks the module again.
 */
package com.peldenix.gdny.quest.di;

import com.peldenix.gdny.quest.result.ui.QuestReviewViewModelFactory;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.quest.QuestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestResultSheetFactoryProvider implements Factory<QuestReviewViewModelFactory> {
  private final QuestResultViewModelFactoryProvider module;

  /**
   * Read first when a factory is built, ahead of the quest and local repositories.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<QuestRepository> questRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public QuestResultSheetFactoryProvider(
      QuestResultViewModelFactoryProvider module,
      Provider<Repository> repositoryProvider,
      Provider<QuestRepository> questRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.questRepositoryProvider = questRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public QuestReviewViewModelFactory get() {
    return provideInstance(module, repositoryProvider, questRepositoryProvider, localRepositoryProvider);
  }

  public static QuestReviewViewModelFactory provideInstance(
      QuestResultViewModelFactoryProvider module,
      Provider<Repository> repositoryProvider,
      Provider<QuestRepository> questRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    // Providers are read left to right, so a failure in repositoryProvider stops the call before
    // the other two are touched.
    return proxyProvideViewModelFactory(module, repositoryProvider.get(), questRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static QuestResultSheetFactoryProvider create(
      QuestResultViewModelFactoryProvider module,
      Provider<Repository> repositoryProvider,
      Provider<QuestRepository> questRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new QuestResultSheetFactoryProvider(module, repositoryProvider, questRepositoryProvider, localRepositoryProvider);
  }

  public static QuestReviewViewModelFactory proxyProvideViewModelFactory(
      QuestResultViewModelFactoryProvider instance, Repository repository, QuestRepository questRepository, LocalRepository localRepository) {
    // The module's result is checked here; null becomes an exception carrying this message.
    return Preconditions.checkNotNull(
        instance.provideViewModelFactory(repository, questRepository, localRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
