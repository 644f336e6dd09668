/*
 * Holds one provider and, on each injectMembers call, resolves it and stores the resulting
 * DispatchingAndroidInjector in the activity through the static helper. The helper can also be
 * called directly with a value already in hand, skipping the provider.
 */
package com.peldenix.gdny.photo_qna.chat.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the fragment injector on TelteVoChatActivity so fragments inside it can be injected
 * through the activity.
 */
public final class TelteVoChatActivityMembersInjector implements MembersInjector<TelteVoChatActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public TelteVoChatActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Returns the interface type, so callers use injectMembers and do not depend on this concrete
   * class.
   */
  public static MembersInjector<TelteVoChatActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new TelteVoChatActivityMembersInjector(fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(TelteVoChatActivity instance) {
    // The provider is resolved per call, so each injection writes the provider's current result
    // over the previous field value.
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(TelteVoChatActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    // Direct field write, so the field must stay non-private in TelteVoChatActivity.
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
