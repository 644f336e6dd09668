/*
 * Sets three fields on a LiveHomeFragment: a child-fragment dispatching injector, a view-model
 * factory and a local repository. It has the same shape as the LiveHomeSubListFragment injector,
 * and its constructor also takes the providers in child-injector, factory, repository order rather
 * than field order. On every call, injectMembers takes one value from each provider and routes it
 * to the matching static setter.
 */
package com.peldenix.gdny.subhome.live.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LiveShowFragmentMembersInjector implements MembersInjector<LiveHomeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LiveShowFragmentMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<LocalRepository> localRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  /**
   * Takes the same parameter order as the constructor, so positional callers must follow it.
   */
  public static MembersInjector<LiveHomeFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<LocalRepository> localRepositoryProvider) {
    return
        new LiveShowFragmentMembersInjector(
            childFragmentInjectorProvider, viewModelFactoryProvider, localRepositoryProvider);
  }

  /**
   * Calling injectMembers twice on one fragment asks each provider again, and the second set of
   * values replaces the first.
   */
  @Override
  public void injectMembers(LiveHomeFragment instance) {
    injectFragmentDispatchingAndroidInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(LiveHomeFragment instance, DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  /**
   * Direct assignment with no null check, so the fragment gets whatever reference is passed.
   */
  public static void injectLocalRepository(LiveHomeFragment instance, LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectViewModelFactory(LiveHomeFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
