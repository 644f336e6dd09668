/*
 * Injects Ask15sListFragment with its child fragment injector and a ViewModelProvider.Factory. The
 * constructor stores both providers, and injectMembers first hands the child injector to
 * DaggerFragment's own injector, then writes the factory through this class's setter.
 */
package com.peldenix.gdny.mypage.qna;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Targets Ask15sListFragment; the call to DaggerFragment_MembersInjector below only compiles
 * because that fragment is a DaggerFragment.
 */
public final class Ask15sFragment_MembersInjector implements MembersInjector<Ask15sListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public Ask15sFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Ask15sListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new Ask15sFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(Ask15sListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

    @Override
    public void injectMembers(Ask15sListFragment instance) {
        // The child injector goes into the inherited DaggerFragment field and is set first, before
        // the subclass field.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
