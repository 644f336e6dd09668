/*
 * Builds a QuestResultViewModelFactory from a ResultViewModelFactoryProvider module and two
 * repository providers. get hands the stored module and providers to provideInstance, which reads
 * a QuestRepository and a LocalRepository from them and passes both to
 * proxyProvideViewModelFactory, where the module's provideViewModelFactory creates the value. No
 * result is kept, so each get call reads both providers and calls the module again.
 */
package com.peldenix.gdny.quest.di;

import com.peldenix.gdny.quest.result.ui.QuestResultViewModelFactory;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.quest.QuestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestResultFactoryProvider implements Factory<QuestResultViewModelFactory> {
  private final ResultViewModelFactoryProvider module;

  private final Provider<QuestRepository> questRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public QuestResultFactoryProvider(
      ResultViewModelFactoryProvider module,
      Provider<QuestRepository> questRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.module = module;
    this.questRepositoryProvider = questRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public QuestResultViewModelFactory get() {
    // Routes through the static path, which callers with only the module and providers can use
    // too.
    return provideInstance(module, questRepositoryProvider, localRepositoryProvider);
  }

  public static QuestResultViewModelFactory provideInstance(
      ResultViewModelFactoryProvider module,
      Provider<QuestRepository> questRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    // The quest repository is read before the local one, since Java evaluates arguments left to
    // right.
    return proxyProvideViewModelFactory(module, questRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static QuestResultFactoryProvider create(
      ResultViewModelFactoryProvider module,
      Provider<QuestRepository> questRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new QuestResultFactoryProvider(module, questRepositoryProvider, localRepositoryProvider);
  }

  public static QuestResultViewModelFactory proxyProvideViewModelFactory(
      ResultViewModelFactoryProvider instance, QuestRepository questRepository, LocalRepository localRepository) {
    // If the module returns null this throws with the given message instead of passing null on.
    return Preconditions.checkNotNull(
        instance.provideViewModelFactory(questRepository, localRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
