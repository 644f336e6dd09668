/*
 * Gives a ConsultingRequestFragment its fragment dispatching injector and its
 * ViewModelProvider.Factory. injectMembers reads each of the two stored Providers once per call
 * and passes the values to the static setters. Those setters write the fragment's fields directly,
 * so the fields must not be private.
 */
package com.peldenix.gdny.expert.consulting.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConsultingListFragmentMembersInjector implements MembersInjector<ConsultingRequestFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ConsultingListFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConsultingRequestFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ConsultingListFragmentMembersInjector(fragmentDispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * No checks are made: a null instance throws NullPointerException when the field is written, and
   * a null injector is stored as is.
   */
  public static void injectFragmentDispatchingAndroidInjector(ConsultingRequestFragment instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(ConsultingRequestFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The calls run in sequence with no recovery, so if the first provider throws, the view model
   * factory is never set.
   */
  @Override
  public void injectMembers(ConsultingRequestFragment instance) {
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
