/*
 * Sets the ViewModelProvider.Factory on a QuestJoinFragment. injectMembers reads one factory from
 * the provider per call and hands it to the static injectViewModelFactory, which assigns it to the
 * fragment's viewModelFactory field.
 */
package com.peldenix.gdny.quest.join.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestJoinFragmentMembersInjector implements MembersInjector<QuestJoinFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public QuestJoinFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QuestJoinFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new QuestJoinFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QuestJoinFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns without a null check, replacing any factory the field already holds.
   */
  public static void injectViewModelFactory(QuestJoinFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
