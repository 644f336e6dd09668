/*
 * Fills AskAlteRioListFragment with its child fragment injector and ViewModelProvider.Factory.
 * Both providers are held from construction, and injectMembers reads them, sends the child
 * injector through DaggerFragment's injector and then sets the factory with the setter here.
 */
package com.peldenix.gdny.mypage.qna;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Despite its name, this injector targets AskAlteRioListFragment and sets its child injector
 * and its ViewModel factory.
 */
public final class AskQnAFragment_MembersInjector implements MembersInjector<AskAlteRioListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AskQnAFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AskAlteRioListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AskQnAFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Static, so the factory can be set on its own; the field must be visible to this package.
   */
  public static void injectViewModelFactory(AskAlteRioListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

    @Override
    public void injectMembers(AskAlteRioListFragment instance) {
        // The inherited child injector is set before the subclass's factory field.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
