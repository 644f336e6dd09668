/*
 * Fills the fragment injector field of a ChatMeetMessagesActivity. The object holds a provider of
 * DispatchingAndroidInjector for fragments. injectMembers reads one value from that provider and
 * passes it to the static setter, which other code may also call with an injector already in hand.
 */
package com.peldenix.gdny.chat.message.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChatMeetMessagesActivity_MembersInjector implements MembersInjector<ChatMeetMessagesActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public ChatMeetMessagesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<ChatMeetMessagesActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    // Wraps the provider without calling it, so no injector is created until injectMembers runs.
    return new ChatMeetMessagesActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(ChatMeetMessagesActivity instance) {
    // One get() per injection: the activity receives whatever the provider returns at that moment.
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(ChatMeetMessagesActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    // Assigns the value without checks, null included.
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
