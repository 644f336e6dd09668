/*
 * Builds QuestDetailMissionsViewModel instances for Dagger from a LocalRepository provider and a
 * Repository provider. The create method stores both providers, and get delegates to the static
 * provideInstance, which resolves them and calls the constructor. newQuestDetailMissionsViewModel
 * does the same with repositories already in hand.
 */
package com.peldenix.gdny.quest.detail;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestDetailMissionsViewModelFactory implements Factory<QuestDetailMissionsViewModel> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<Repository> repositoryProvider;

  public QuestDetailMissionsViewModelFactory(Provider<LocalRepository> localRepositoryProvider,
      Provider<Repository> repositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QuestDetailMissionsViewModel get() {
    // The factory caches nothing, so every get call constructs a new view model.
    return provideInstance(localRepositoryProvider, repositoryProvider);
  }

  public static QuestDetailMissionsViewModel provideInstance(
      Provider<LocalRepository> localRepositoryProvider, Provider<Repository> repositoryProvider) {
    // The argument order follows the constructor: LocalRepository first, then Repository. Both
    // providers are resolved on each call, left to right.
    return new QuestDetailMissionsViewModel(localRepositoryProvider.get(), repositoryProvider.get());
  }

  public static QuestDetailMissionsViewModelFactory create(
      Provider<LocalRepository> localRepositoryProvider, Provider<Repository> repositoryProvider) {
    return new QuestDetailMissionsViewModelFactory(localRepositoryProvider, repositoryProvider);
  }

  public static QuestDetailMissionsViewModel newQuestDetailMissionsViewModel(
      LocalRepository localRepository, Repository repository) {
    // Bypasses the providers for callers that already hold both repositories, and keeps the same
    // argument order.
    return new QuestDetailMissionsViewModel(localRepository, repository);
  }
}
