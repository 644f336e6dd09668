/*
 * Builds a QnaDetailViewModelFactory from a DetailViewModelModule, a Repository provider and a
 * LocalRepository provider. get passes the stored module and providers to provideInstance, which
 * reads one value from each provider and gives both to proxyProvideQuestQnADetailViewModelFactory,
 * where the module's provideQuestQnADetailViewModelFactory makes the result. No value is cached,
 * so every get call reads both providers and calls the module again.
 */
package com.peldenix.gdny.quest.qna.detail.di;

import com.peldenix.gdny.quest.qna.detail.QnaDetailViewModelFactory;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QnaDetailViewModelFactoryProvider implements Factory<QnaDetailViewModelFactory> {
  private final DetailViewModelModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public QnaDetailViewModelFactoryProvider(
      DetailViewModelModule module,
      Provider<Repository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public QnaDetailViewModelFactory get() {
    return provideInstance(module, repositoryProvider, localRepositoryProvider);
  }

  public static QnaDetailViewModelFactory provideInstance(
      DetailViewModelModule module,
      Provider<Repository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    // The Repository is obtained before the LocalRepository, as Java evaluates arguments left to
    // right.
    return proxyProvideQuestQnADetailViewModelFactory(module, repositoryProvider.get(), localRepositoryProvider.get());
  }

  public static QnaDetailViewModelFactoryProvider create(
      DetailViewModelModule module,
      Provider<Repository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    // Only stores the module and providers; nothing is read until get runs.
    return new QnaDetailViewModelFactoryProvider(module, repositoryProvider, localRepositoryProvider);
  }

  public static QnaDetailViewModelFactory proxyProvideQuestQnADetailViewModelFactory(
      DetailViewModelModule instance, Repository repository, LocalRepository localRepository) {
    // A null result from the module throws here with this message instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideQuestQnADetailViewModelFactory(repository, localRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
