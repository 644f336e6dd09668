/*
 * Sets three fields on a LiveHomeSubListFragment from three providers: a child-fragment
 * dispatching injector, a view-model factory and a local repository. The constructor and create
 * take the providers in that order, which differs from the order the fields are declared. On each
 * call, injectMembers calls get() once on each provider and passes each result to its matching
 * static setter. The static setters also serve callers that already hold the values.
 */
package com.peldenix.gdny.subhome.live.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LiveFragmentViewModelRepositoryMembersInjector implements MembersInjector<LiveHomeSubListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LiveFragmentViewModelRepositoryMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<LocalRepository> localRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<LiveHomeSubListFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<LocalRepository> localRepositoryProvider) {
    return
        new LiveFragmentViewModelRepositoryMembersInjector(
            childFragmentInjectorProvider, viewModelFactoryProvider, localRepositoryProvider);
  }

  /**
   * Fields are written in the order the providers are taken. No setter reads another setter's
   * field, so the shown code sets no dependency on that order.
   */
  @Override
  public void injectMembers(LiveHomeSubListFragment instance) {
    injectFragmentDispatchingAndroidInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }

  /**
   * Each setter assigns straight to a field of the fragment, so these fields cannot be private to
   * the fragment's class.
   */
  public static void injectFragmentDispatchingAndroidInjector(LiveHomeSubListFragment instance, DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectLocalRepository(LiveHomeSubListFragment instance, LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectViewModelFactory(LiveHomeSubListFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
