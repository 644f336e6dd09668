/*
 * Supplies a QuestCompleteActivity with a QuestResultViewModelFactory. injectMembers asks the
 * stored Provider for a factory and passes it to the static setter, which writes the activity's
 * viewModelFactory field.
 */
package com.peldenix.gdny.quest.result.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestCompleteActivityMembersInjector implements MembersInjector<QuestCompleteActivity> {
  private final Provider<QuestResultViewModelFactory> viewModelFactoryProvider;

  public QuestCompleteActivityMembersInjector(
      Provider<QuestResultViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QuestCompleteActivity> create(
      Provider<QuestResultViewModelFactory> viewModelFactoryProvider) {
    return new QuestCompleteActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QuestCompleteActivity instance) {
    // The provider is asked again on each injection, so a re-injected activity may receive a
    // different factory unless the binding is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(QuestCompleteActivity instance,
      QuestResultViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
