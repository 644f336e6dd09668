/*
 * Sets the viewModelFactory field of a BrokenMeetDialog. injectMembers reads one
 * ViewModelProvider.Factory from the stored provider and passes it to the static setter, which can
 * also be used directly with a factory already in hand.
 */
package com.peldenix.gdny.chat.message.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomFragment_MembersInjector implements MembersInjector<BrokenMeetDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ChatRoomFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BrokenMeetDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChatRoomFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BrokenMeetDialog instance) {
    // The provider is queried once per injection, at injection time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BrokenMeetDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the value as given, without a null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
