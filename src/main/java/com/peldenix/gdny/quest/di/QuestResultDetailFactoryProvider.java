/*
 * Builds a QuestResultViewModelFactory from a ResultViewModelFactoryProviderAlt module and two
 * repository providers. get passes the stored module and providers to provideInstance, which pulls
 * a QuestRepository and a LocalRepository from them and gives both to
 * proxyProvideViewModelFactory, where the module's provideViewModelFactory makes the result.
 * Nothing is cached, so every get call reads both providers and asks the module again.
 */
package com.peldenix.gdny.quest.di;

import com.peldenix.gdny.quest.result.ui.QuestResultViewModelFactory;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.quest.QuestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestResultDetailFactoryProvider implements Factory<QuestResultViewModelFactory> {
  private final ResultViewModelFactoryProviderAlt module;

  private final Provider<QuestRepository> questRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public QuestResultDetailFactoryProvider(
      ResultViewModelFactoryProviderAlt module,
      Provider<QuestRepository> questRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.module = module;
    this.questRepositoryProvider = questRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public QuestResultViewModelFactory get() {
    // Shares the static path, which callers holding only the module and providers can also use.
    return provideInstance(module, questRepositoryProvider, localRepositoryProvider);
  }

  public static QuestResultViewModelFactory provideInstance(
      ResultViewModelFactoryProviderAlt module,
      Provider<QuestRepository> questRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    // Arguments are evaluated left to right, so the quest repository is obtained before the local
    // one.
    return proxyProvideViewModelFactory(module, questRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static QuestResultDetailFactoryProvider create(
      ResultViewModelFactoryProviderAlt module,
      Provider<QuestRepository> questRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new QuestResultDetailFactoryProvider(module, questRepositoryProvider, localRepositoryProvider);
  }

  public static QuestResultViewModelFactory proxyProvideViewModelFactory(
      ResultViewModelFactoryProviderAlt instance, QuestRepository questRepository, LocalRepository localRepository) {
    // A null from the module throws here with this message instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideViewModelFactory(questRepository, localRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
