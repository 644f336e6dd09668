/*
 * Sets the viewModelFactory field of a FinishMeetDialog. Each injectMembers call takes one
 * ViewModelProvider.Factory from the stored provider and assigns it through the static setter,
 * which can also be called directly.
 */
package com.peldenix.gdny.chat.message.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatInfoFragment_MembersInjector implements MembersInjector<FinishMeetDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ChatInfoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FinishMeetDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChatInfoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FinishMeetDialog instance) {
    // The provider is queried at injection time, not when this injector is built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FinishMeetDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain field write, so FinishMeetDialog must expose this field to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
