/*
 * Supplies a QuestReviewFragment with a QuestReviewViewModelFactory. injectMembers resolves the
 * stored Provider and passes the factory to the static setter, which writes the fragment's
 * viewModelFactory field.
 */
package com.peldenix.gdny.quest.result.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestResultFragmentViewModelMembersInjector implements MembersInjector<QuestReviewFragment> {
  private final Provider<QuestReviewViewModelFactory> viewModelFactoryProvider;

  public QuestResultFragmentViewModelMembersInjector(
      Provider<QuestReviewViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QuestReviewFragment> create(
      Provider<QuestReviewViewModelFactory> viewModelFactoryProvider) {
    return new QuestResultFragmentViewModelMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QuestReviewFragment instance) {
    // The factory is resolved per call rather than cached, so the provider's binding decides
    // whether fragments share one factory instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(QuestReviewFragment instance,
      QuestReviewViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
