/*
 * Fills the viewModelFactory field of a LiveEventListActivity: injectMembers takes one factory
 * from the stored provider and hands it to the static setter, which can also be called directly
 * with a factory already in hand.
 */
package com.peldenix.gdny.subhome.live.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveEventListActivityMembersInjector implements MembersInjector<LiveEventListActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LiveEventListActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LiveEventListActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LiveEventListActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LiveEventListActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly from another class, so the field must be visible within this package
   * and cannot be private.
   */
  public static void injectViewModelFactory(LiveEventListActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
