/*
 * Dagger members injector that fills three fields of SearchActivity. injectMembers asks each
 * stored provider for a value at that moment and assigns it through the matching static inject
 * method. Those static methods can also be called alone. Because they write the fields directly,
 * the fields cannot be private.
 */
package com.peldenix.gdny.search.ui;

import androidx.fragment.app.Fragment;

import app.search.viewmodel.SearchViewModelFactory;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchActivityMembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchViewModelFactory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public SearchActivityMembersInjector(
      Provider<SearchViewModelFactory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  /**
   * Providers are only stored here. None of them is invoked until injectMembers runs.
   */
  public static MembersInjector<SearchActivity> create(
      Provider<SearchViewModelFactory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new SearchActivityMembersInjector(
        viewModelFactoryProvider, fragmentDispatchingAndroidInjectorProvider, localRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // get() is called again on every injection, so whether repeated injections share one object
    // depends on each provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }

  public static void injectViewModelFactory(SearchActivity instance, SearchViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentDispatchingAndroidInjector(SearchActivity instance, DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectLocalRepository(SearchActivity instance, LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
