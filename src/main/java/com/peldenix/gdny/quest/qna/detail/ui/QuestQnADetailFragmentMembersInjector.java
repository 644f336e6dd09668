/*
 * Fills the two injectable fields of a QnADetailFragment, a LocalRepository and a
 * QnaDetailViewModelFactory, each from its own Provider. injectMembers resolves both providers and
 * passes the values to the static setters. A caller can also invoke those setters one at a time
 * with values of its own.
 */
package com.peldenix.gdny.quest.qna.detail.ui;

import com.peldenix.gdny.quest.qna.detail.QnaDetailViewModelFactory;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestQnADetailFragmentMembersInjector implements MembersInjector<QnADetailFragment> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<QnaDetailViewModelFactory> viewModelFactoryProvider;

  public QuestQnADetailFragmentMembersInjector(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<QnaDetailViewModelFactory> viewModelFactoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QnADetailFragment> create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<QnaDetailViewModelFactory> viewModelFactoryProvider) {
    return new QuestQnADetailFragmentMembersInjector(localRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QnADetailFragment instance) {
    // Both providers are asked again on every injection, so fragments share a repository or
    // factory only if the provider returns the same object. The repository is assigned before the
    // factory.
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectLocalRepository(QnADetailFragment instance,
      LocalRepository localRepository) {
    // Both setters write fields directly with no null check, so those fields must stay reachable
    // from this package.
    instance.localRepository = localRepository;
  }

  public static void injectViewModelFactory(QnADetailFragment instance,
      QnaDetailViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
