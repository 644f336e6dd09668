/*
 * Supplies a QuestResultFragment with a QuestResultViewModelFactory, the same factory type the
 * completion activity receives. The factory is resolved from a Provider inside injectMembers and
 * stored through the static setter.
 */
package com.peldenix.gdny.quest.result.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestCompleteFragmentMembersInjector implements MembersInjector<QuestResultFragment> {
  private final Provider<QuestResultViewModelFactory> viewModelFactoryProvider;

  public QuestCompleteFragmentMembersInjector(
      Provider<QuestResultViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QuestResultFragment> create(
      Provider<QuestResultViewModelFactory> viewModelFactoryProvider) {
    return new QuestCompleteFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QuestResultFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(QuestResultFragment instance,
      QuestResultViewModelFactory viewModelFactory) {
    // This field write has no null check, so a null argument is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
