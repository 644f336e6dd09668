/*
 * Fills the fragment injector field of a ChatMessgesActivity. It keeps a provider of
 * DispatchingAndroidInjector for fragments. On each injectMembers call, it reads that provider
 * once and writes the result through the static setter, which is also callable on its own.
 */
package com.peldenix.gdny.chat.message.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChatMessagesActivity_MembersInjector implements MembersInjector<ChatMessgesActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public ChatMessagesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<ChatMessgesActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    // Only stores the provider; nothing is fetched until injection.
    return new ChatMessagesActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(ChatMessgesActivity instance) {
    // The provider is read afresh on every call, so reinjecting an activity may give it a
    // different injector if the binding is unscoped.
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(ChatMessgesActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    // Plain assignment with no null check.
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
