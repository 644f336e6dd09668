/*
 * Injects an AlteRioRegisterActivity with a DispatchingAndroidInjector<Fragment> and a
 * ViewModelProvider.Factory. Both providers arrive through the constructor or the equivalent
 * static create(). injectMembers draws one value from each, the fragment injector first, and
 * passes them to static setters that assign the activity's fields. Because the setters write those
 * fields from another class, the fields cannot be private.
 */
package com.peldenix.gdny.photo_qna.registration.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AlteRioRegisterActivity_MembersInjector implements MembersInjector<AlteRioRegisterActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AlteRioRegisterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AlteRioRegisterActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AlteRioRegisterActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  public static void injectFragmentDispatchingAndroidInjector(
      AlteRioRegisterActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(AlteRioRegisterActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // No validation is done, so whatever the provider returns, null included, becomes the
    // activity's factory.
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(AlteRioRegisterActivity instance) {
    // Each call to injectMembers queries both providers again, so injecting the same activity
    // twice replaces both fields.
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
