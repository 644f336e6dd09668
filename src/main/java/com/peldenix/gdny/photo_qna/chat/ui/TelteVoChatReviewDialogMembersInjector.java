/*
 * Fills ReviewDialogFragment, the dialog that TelteVoChatFragment receives, with two values: the
 * child fragment injector and a ViewModelProvider.Factory. injectMembers resolves both providers
 * in that order. The first value goes through the library's DaggerDialogFragment helper and the
 * second through this class's static helper.
 */
package com.peldenix.gdny.photo_qna.chat.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TelteVoChatReviewDialogMembersInjector implements MembersInjector<ReviewDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TelteVoChatReviewDialogMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReviewDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TelteVoChatReviewDialogMembersInjector(fragmentDispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReviewDialogFragment instance) {
    // Using DaggerDialogFragment_MembersInjector requires ReviewDialogFragment to be a
    // DaggerDialogFragment. The base class field is set before the subclass field on the next
    // line.
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field write, so viewModelFactory must stay non-private in ReviewDialogFragment for this
   * helper to compile.
   */
  public static void injectViewModelFactory(ReviewDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
